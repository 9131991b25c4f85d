/*
 * The handler HandlerRegistry keeps for FennelElement.
 */
package app.registry;

import app.model.FennelElement;

public class FennelHandler implements Handler<FennelElement> {
}
