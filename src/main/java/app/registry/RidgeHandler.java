/*
 * The handler HandlerRegistry keeps for RidgeElement.
 */
package app.registry;

import app.model.RidgeElement;

public class RidgeHandler implements Handler<RidgeElement> {
}
