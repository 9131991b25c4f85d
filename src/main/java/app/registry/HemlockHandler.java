/*
 * The handler HandlerRegistry keeps for HemlockElement.
 */
package app.registry;

import app.model.HemlockElement;

public class HemlockHandler implements Handler<HemlockElement> {
}
