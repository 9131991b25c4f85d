/*
 * The handler HandlerRegistry keeps for WalnutElement.
 */
package app.registry;

import app.model.WalnutElement;

public class WalnutHandler implements Handler<WalnutElement> {
}
