/*
 * The handler HandlerRegistry keeps for NettleElement.
 */
package app.registry;

import app.model.NettleElement;

public class NettleHandler implements Handler<NettleElement> {
}
