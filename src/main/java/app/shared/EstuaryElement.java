/*
 * An element type; HandlerRegistry registers EstuaryHandler for it.
 */
package app.shared;

import app.core.Element;

public class EstuaryElement implements Element {
}
