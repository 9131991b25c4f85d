/*
 * The handler HandlerRegistry keeps for LarkElement.
 */
package app.registry;

import app.model.LarkElement;

public class LarkHandler implements Handler<LarkElement> {
}
