/*
 * The handler HandlerRegistry keeps for WrenElement.
 */
package app.registry;

import app.model.WrenElement;

public class WrenHandler implements Handler<WrenElement> {
}
