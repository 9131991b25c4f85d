/*
 * The handler HandlerRegistry keeps for CoralElement.
 */
package app.registry;

import app.model.CoralElement;

public class CoralHandler implements Handler<CoralElement> {
}
