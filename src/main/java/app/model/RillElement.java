/*
 * An element type; HandlerRegistry registers RillHandler for it.
 */
package app.model;

import app.core.Element;

public class RillElement implements Element {
}
