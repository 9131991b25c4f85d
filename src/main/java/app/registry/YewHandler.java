/*
 * The handler HandlerRegistry keeps for YewElement.
 */
package app.registry;

import app.model.YewElement;

public class YewHandler implements Handler<YewElement> {
}
