/*
 * The handler HandlerRegistry keeps for ZephyrElement.
 */
package app.registry;

import app.model.ZephyrElement;

public class ZephyrHandler implements Handler<ZephyrElement> {
}
