/*
 * An element type; HandlerRegistry registers HeronHandler for it.
 */
package app.model;

import app.core.Element;

public class HeronElement implements Element {
}
