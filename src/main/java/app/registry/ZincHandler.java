/*
 * The handler HandlerRegistry keeps for ZincElement.
 */
package app.registry;

import app.model.ZincElement;

public class ZincHandler implements Handler<ZincElement> {
}
