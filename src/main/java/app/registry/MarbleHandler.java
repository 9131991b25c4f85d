/*
 * The handler HandlerRegistry keeps for MarbleElement.
 */
package app.registry;

import app.model.MarbleElement;

public class MarbleHandler implements Handler<MarbleElement> {
}
