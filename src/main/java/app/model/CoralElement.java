/*
 * An element type; HandlerRegistry registers CoralHandler for it.
 */
package app.model;

import app.core.Element;

public class CoralElement implements Element {
}
