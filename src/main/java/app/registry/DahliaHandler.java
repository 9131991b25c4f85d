/*
 * The handler HandlerRegistry keeps for DahliaElement.
 */
package app.registry;

import app.model.DahliaElement;

public class DahliaHandler implements Handler<DahliaElement> {
}
