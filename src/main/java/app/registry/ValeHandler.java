/*
 * The handler HandlerRegistry keeps for ValeElement.
 */
package app.registry;

import app.model.ValeElement;

public class ValeHandler implements Handler<ValeElement> {
}
