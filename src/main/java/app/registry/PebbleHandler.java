/*
 * The handler HandlerRegistry keeps for PebbleElement.
 */
package app.registry;

import app.model.PebbleElement;

public class PebbleHandler implements Handler<PebbleElement> {
}
