/*
 * The handler HandlerRegistry keeps for LagoonElement.
 */
package app.registry;

import app.model.LagoonElement;

public class LagoonHandler implements Handler<LagoonElement> {
}
