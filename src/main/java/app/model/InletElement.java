/*
 * An element type; HandlerRegistry registers InletHandler for it.
 */
package app.model;

import app.core.Element;

public class InletElement implements Element {
}
