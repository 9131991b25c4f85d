/*
 * An element type; HandlerRegistry registers GroveHandler for it.
 */
package app.model;

import app.core.Element;

public class GroveElement implements Element {
}
