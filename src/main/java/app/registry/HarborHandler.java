/*
 * The handler HandlerRegistry keeps for HarborElement.
 */
package app.registry;

import app.model.HarborElement;

public class HarborHandler implements Handler<HarborElement> {
}
