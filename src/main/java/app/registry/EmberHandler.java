/*
 * The handler HandlerRegistry keeps for EmberElement.
 */
package app.registry;

import app.model.EmberElement;

public class EmberHandler implements Handler<EmberElement> {
}
