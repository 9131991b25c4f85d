/*
 * The handler HandlerRegistry keeps for SableElement.
 */
package app.registry;

import app.model.SableElement;

public class SableHandler implements Handler<SableElement> {
}
