/*
 * The handler HandlerRegistry keeps for VerbenaElement.
 */
package app.registry;

import app.model.VerbenaElement;

public class VerbenaHandler implements Handler<VerbenaElement> {
}
