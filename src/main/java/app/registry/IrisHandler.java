/*
 * The handler HandlerRegistry keeps for IrisElement.
 */
package app.registry;

import app.model.IrisElement;

public class IrisHandler implements Handler<IrisElement> {
}
