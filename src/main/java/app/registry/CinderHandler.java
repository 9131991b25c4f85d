/*
 * The handler HandlerRegistry keeps for CinderElement.
 */
package app.registry;

import app.model.CinderElement;

public class CinderHandler implements Handler<CinderElement> {
}
