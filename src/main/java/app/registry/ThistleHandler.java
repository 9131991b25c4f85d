/*
 * The handler HandlerRegistry keeps for ThistleElement.
 */
package app.registry;

import app.model.ThistleElement;

public class ThistleHandler implements Handler<ThistleElement> {
}
