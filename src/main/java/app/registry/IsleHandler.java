/*
 * The handler HandlerRegistry keeps for IsleElement.
 */
package app.registry;

import app.model.IsleElement;

public class IsleHandler implements Handler<IsleElement> {
}
