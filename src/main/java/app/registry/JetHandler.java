/*
 * The handler HandlerRegistry keeps for JetElement.
 */
package app.registry;

import app.model.JetElement;

public class JetHandler implements Handler<JetElement> {
}
