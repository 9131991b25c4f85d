/*
 * The handler HandlerRegistry keeps for GraniteElement.
 */
package app.registry;

import app.model.GraniteElement;

public class GraniteHandler implements Handler<GraniteElement> {
}
