/*
 * The handler HandlerRegistry keeps for WarblerElement.
 */
package app.registry;

import app.model.WarblerElement;

public class WarblerHandler implements Handler<WarblerElement> {
}
