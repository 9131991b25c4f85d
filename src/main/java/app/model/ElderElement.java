/*
 * An element type; HandlerRegistry registers ElderHandler for it.
 */
package app.model;

import app.core.Element;

public class ElderElement implements Element {
}
