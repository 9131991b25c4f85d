/*
 * The handler HandlerRegistry keeps for LarchElement.
 */
package app.registry;

import app.model.LarchElement;

public class LarchHandler implements Handler<LarchElement> {
}
