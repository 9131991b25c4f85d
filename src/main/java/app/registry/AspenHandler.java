/*
 * The handler HandlerRegistry keeps for AspenElement.
 */
package app.registry;

import app.model.AspenElement;

public class AspenHandler implements Handler<AspenElement> {
}
