/*
 * The handler HandlerRegistry keeps for BasaltElement.
 */
package app.registry;

import app.model.BasaltElement;

public class BasaltHandler implements Handler<BasaltElement> {
}
