/*
 * The handler HandlerRegistry keeps for ElderElement.
 */
package app.registry;

import app.model.ElderElement;

public class ElderHandler implements Handler<ElderElement> {
}
