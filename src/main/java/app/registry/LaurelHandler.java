/*
 * The handler HandlerRegistry keeps for LaurelElement.
 */
package app.registry;

import app.model.LaurelElement;

public class LaurelHandler implements Handler<LaurelElement> {
}
