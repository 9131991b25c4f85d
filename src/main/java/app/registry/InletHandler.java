/*
 * The handler HandlerRegistry keeps for InletElement.
 */
package app.registry;

import app.model.InletElement;

public class InletHandler implements Handler<InletElement> {
}
