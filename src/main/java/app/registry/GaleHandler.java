/*
 * The handler HandlerRegistry keeps for GaleElement.
 */
package app.registry;

import app.model.GaleElement;

public class GaleHandler implements Handler<GaleElement> {
}
