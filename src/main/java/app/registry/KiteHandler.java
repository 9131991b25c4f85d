/*
 * The handler HandlerRegistry keeps for KiteElement.
 */
package app.registry;

import app.model.KiteElement;

public class KiteHandler implements Handler<KiteElement> {
}
