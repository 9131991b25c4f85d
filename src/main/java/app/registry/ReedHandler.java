/*
 * The handler HandlerRegistry keeps for ReedElement.
 */
package app.registry;

import app.model.ReedElement;

public class ReedHandler implements Handler<ReedElement> {
}
