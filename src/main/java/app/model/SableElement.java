/*
 * An element type; HandlerRegistry registers SableHandler for it.
 */
package app.model;

import app.core.Element;

public class SableElement implements Element {
}
