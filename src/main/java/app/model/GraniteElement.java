/*
 * An element type; HandlerRegistry registers GraniteHandler for it.
 */
package app.model;

import app.core.Element;

public class GraniteElement implements Element {
}
