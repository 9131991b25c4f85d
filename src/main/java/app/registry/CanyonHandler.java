/*
 * The handler HandlerRegistry keeps for CanyonElement.
 */
package app.registry;

import app.model.CanyonElement;

public class CanyonHandler implements Handler<CanyonElement> {
}
