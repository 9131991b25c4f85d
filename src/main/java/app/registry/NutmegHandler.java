/*
 * The handler HandlerRegistry keeps for NutmegElement.
 */
package app.registry;

import app.model.NutmegElement;

public class NutmegHandler implements Handler<NutmegElement> {
}
