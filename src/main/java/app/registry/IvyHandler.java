/*
 * The handler HandlerRegistry keeps for IvyElement.
 */
package app.registry;

import app.model.IvyElement;

public class IvyHandler implements Handler<IvyElement> {
}
