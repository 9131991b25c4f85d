/*
 * The handler HandlerRegistry keeps for SaffronElement.
 */
package app.registry;

import app.model.SaffronElement;

public class SaffronHandler implements Handler<SaffronElement> {
}
