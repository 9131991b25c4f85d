/*
 * The handler HandlerRegistry keeps for WisteriaElement.
 */
package app.registry;

import app.model.WisteriaElement;

public class WisteriaHandler implements Handler<WisteriaElement> {
}
