/*
 * An element type; HandlerRegistry registers CanyonHandler for it.
 */
package app.model;

import app.core.Element;

public class CanyonElement implements Element {
}
