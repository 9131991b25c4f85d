/*
 * The handler HandlerRegistry keeps for VioletElement.
 */
package app.registry;

import app.model.VioletElement;

public class VioletHandler implements Handler<VioletElement> {
}
