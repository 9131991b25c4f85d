/*
 * The handler HandlerRegistry keeps for BerylElement.
 */
package app.registry;

import app.model.BerylElement;

public class BerylHandler implements Handler<BerylElement> {
}
