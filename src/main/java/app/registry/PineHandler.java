/*
 * The handler HandlerRegistry keeps for PineElement.
 */
package app.registry;

import app.model.PineElement;

public class PineHandler implements Handler<PineElement> {
}
