/*
 * The handler HandlerRegistry keeps for SlateElement.
 */
package app.registry;

import app.model.SlateElement;

public class SlateHandler implements Handler<SlateElement> {
}
