/*
 * The handler HandlerRegistry keeps for FernElement.
 */
package app.registry;

import app.model.FernElement;

public class FernHandler implements Handler<FernElement> {
}
