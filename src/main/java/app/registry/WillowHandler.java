/*
 * The handler HandlerRegistry keeps for WillowElement.
 */
package app.registry;

import app.model.WillowElement;

public class WillowHandler implements Handler<WillowElement> {
}
