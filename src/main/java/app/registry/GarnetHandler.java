/*
 * The handler HandlerRegistry keeps for GarnetElement.
 */
package app.registry;

import app.model.GarnetElement;

public class GarnetHandler implements Handler<GarnetElement> {
}
