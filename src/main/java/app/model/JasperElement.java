/*
 * An element type; HandlerRegistry registers JasperHandler for it.
 */
package app.model;

import app.core.Element;

public class JasperElement implements Element {
}
