/*
 * An element type; HandlerRegistry registers ElmHandler for it.
 */
package app.model;

import app.core.Element;

public class ElmElement implements Element {
}
