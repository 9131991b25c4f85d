/*
 * The handler HandlerRegistry keeps for SageElement.
 */
package app.registry;

import app.model.SageElement;

public class SageHandler implements Handler<SageElement> {
}
