/*
 * The handler HandlerRegistry keeps for AlderElement.
 */
package app.registry;

import app.model.AlderElement;

public class AlderHandler implements Handler<AlderElement> {
}
