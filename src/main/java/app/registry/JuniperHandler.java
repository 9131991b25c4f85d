/*
 * The handler HandlerRegistry keeps for JuniperElement.
 */
package app.registry;

import app.model.JuniperElement;

public class JuniperHandler implements Handler<JuniperElement> {
}
