/*
 * The handler HandlerRegistry keeps for FrostElement.
 */
package app.registry;

import app.model.FrostElement;

public class FrostHandler implements Handler<FrostElement> {
}
