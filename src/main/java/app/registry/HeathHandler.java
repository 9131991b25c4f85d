/*
 * The handler HandlerRegistry keeps for HeathElement.
 */
package app.registry;

import app.model.HeathElement;

public class HeathHandler implements Handler<HeathElement> {
}
