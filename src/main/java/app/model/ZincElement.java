/*
 * An element type; HandlerRegistry registers ZincHandler for it.
 */
package app.model;

import app.core.Element;

public class ZincElement implements Element {
}
