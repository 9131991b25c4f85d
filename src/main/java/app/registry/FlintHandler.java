/*
 * The handler HandlerRegistry keeps for FlintElement.
 */
package app.registry;

import app.model.FlintElement;

public class FlintHandler implements Handler<FlintElement> {
}
