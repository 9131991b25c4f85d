/*
 * The handler HandlerRegistry keeps for SorrelElement.
 */
package app.registry;

import app.model.SorrelElement;

public class SorrelHandler implements Handler<SorrelElement> {
}
