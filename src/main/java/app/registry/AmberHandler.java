/*
 * The handler HandlerRegistry keeps for AmberElement.
 */
package app.registry;

import app.model.AmberElement;

public class AmberHandler implements Handler<AmberElement> {
}
