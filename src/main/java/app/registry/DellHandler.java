/*
 * The handler HandlerRegistry keeps for DellElement.
 */
package app.registry;

import app.model.DellElement;

public class DellHandler implements Handler<DellElement> {
}
