/*
 * The handler HandlerRegistry keeps for BrambleElement.
 */
package app.registry;

import app.model.BrambleElement;

public class BrambleHandler implements Handler<BrambleElement> {
}
