/*
 * The handler HandlerRegistry keeps for BluffElement.
 */
package app.registry;

import app.common.BluffElement;

public class BluffHandler implements Handler<BluffElement> {
}
