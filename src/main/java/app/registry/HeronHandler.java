/*
 * The handler HandlerRegistry keeps for HeronElement.
 */
package app.registry;

import app.model.HeronElement;

public class HeronHandler implements Handler<HeronElement> {
}
