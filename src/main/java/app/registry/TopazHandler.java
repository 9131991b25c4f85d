/*
 * The handler HandlerRegistry keeps for TopazElement.
 */
package app.registry;

import app.model.TopazElement;

public class TopazHandler implements Handler<TopazElement> {
}
