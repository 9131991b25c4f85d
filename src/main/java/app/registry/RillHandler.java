/*
 * The handler HandlerRegistry keeps for RillElement.
 */
package app.registry;

import app.model.RillElement;

public class RillHandler implements Handler<RillElement> {
}
