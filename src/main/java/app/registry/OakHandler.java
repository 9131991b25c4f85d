/*
 * The handler HandlerRegistry keeps for OakElement.
 */
package app.registry;

import app.model.OakElement;

public class OakHandler implements Handler<OakElement> {
}
