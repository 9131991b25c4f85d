/*
 * The handler HandlerRegistry keeps for JadeElement.
 */
package app.registry;

import app.model.JadeElement;

public class JadeHandler implements Handler<JadeElement> {
}
