/*
 * The handler HandlerRegistry keeps for EstuaryElement.
 */
package app.registry;

import app.shared.EstuaryElement;

public class EstuaryHandler implements Handler<EstuaryElement> {
}
