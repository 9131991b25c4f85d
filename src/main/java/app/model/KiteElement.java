/*
 * An element type; HandlerRegistry registers KiteHandler for it.
 */
package app.model;

import app.core.Element;

public class KiteElement implements Element {
}
