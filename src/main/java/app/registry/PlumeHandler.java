/*
 * The handler HandlerRegistry keeps for PlumeElement.
 */
package app.registry;

import app.model.PlumeElement;

public class PlumeHandler implements Handler<PlumeElement> {
}
