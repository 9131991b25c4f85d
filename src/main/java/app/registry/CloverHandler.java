/*
 * The handler HandlerRegistry keeps for CloverElement.
 */
package app.registry;

import app.model.CloverElement;

public class CloverHandler implements Handler<CloverElement> {
}
