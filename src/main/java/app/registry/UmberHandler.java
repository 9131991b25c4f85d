/*
 * The handler HandlerRegistry keeps for UmberElement.
 */
package app.registry;

import app.model.UmberElement;

public class UmberHandler implements Handler<UmberElement> {
}
