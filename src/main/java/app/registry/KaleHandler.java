/*
 * The handler HandlerRegistry keeps for KaleElement.
 */
package app.registry;

import app.model.KaleElement;

public class KaleHandler implements Handler<KaleElement> {
}
