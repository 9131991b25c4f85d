/*
 * The handler HandlerRegistry keeps for CobaltElement.
 */
package app.registry;

import app.model.CobaltElement;

public class CobaltHandler implements Handler<CobaltElement> {
}
