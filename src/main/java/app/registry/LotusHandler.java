/*
 * The handler HandlerRegistry keeps for LotusElement.
 */
package app.registry;

import app.extension.LotusElement;

public class LotusHandler implements Handler<LotusElement> {
}
