/*
 * The handler HandlerRegistry keeps for NovaElement.
 */
package app.registry;

import app.model.NovaElement;

public class NovaHandler implements Handler<NovaElement> {
}
