/*
 * The handler HandlerRegistry keeps for TalonElement.
 */
package app.registry;

import app.model.TalonElement;

public class TalonHandler implements Handler<TalonElement> {
}
