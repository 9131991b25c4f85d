/*
 * The handler HandlerRegistry keeps for DuskElement.
 */
package app.registry;

import app.model.DuskElement;

public class DuskHandler implements Handler<DuskElement> {
}
