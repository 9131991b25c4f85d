/*
 * The handler HandlerRegistry keeps for JasperElement.
 */
package app.registry;

import app.model.JasperElement;

public class JasperHandler implements Handler<JasperElement> {
}
