/*
 * The handler HandlerRegistry keeps for JayElement.
 */
package app.registry;

import app.model.JayElement;

public class JayHandler implements Handler<JayElement> {
}
