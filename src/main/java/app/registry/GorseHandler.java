/*
 * The handler HandlerRegistry keeps for GorseElement.
 */
package app.registry;

import app.model.GorseElement;

public class GorseHandler implements Handler<GorseElement> {
}
