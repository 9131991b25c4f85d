/*
 * The handler HandlerRegistry keeps for QuinceElement.
 */
package app.registry;

import app.model.QuinceElement;

public class QuinceHandler implements Handler<QuinceElement> {
}
