/*
 * The handler HandlerRegistry keeps for QuarryElement.
 */
package app.registry;

import app.model.QuarryElement;

public class QuarryHandler implements Handler<QuarryElement> {
}
