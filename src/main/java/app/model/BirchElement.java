/*
 * An element type; HandlerRegistry registers BirchHandler for it.
 */
package app.model;

import app.core.Element;

public class BirchElement implements Element {
}
