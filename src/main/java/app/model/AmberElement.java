/*
 * An element type; HandlerRegistry registers AmberHandler for it.
 */
package app.model;

import app.core.Element;

public class AmberElement implements Element {
}
