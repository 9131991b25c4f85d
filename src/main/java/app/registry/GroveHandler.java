/*
 * The handler HandlerRegistry keeps for GroveElement.
 */
package app.registry;

import app.model.GroveElement;

public class GroveHandler implements Handler<GroveElement> {
}
