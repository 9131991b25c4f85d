/*
 * An element type; HandlerRegistry registers SlateHandler for it.
 */
package app.model;

import app.core.Element;

public class SlateElement implements Element {
}
