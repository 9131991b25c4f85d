/*
 * An element type; HandlerRegistry registers CloverHandler for it.
 */
package app.model;

import app.core.Element;

public class CloverElement implements Element {
}
