/*
 * An element type; HandlerRegistry registers NutmegHandler for it.
 */
package app.model;

import app.core.Element;

public class NutmegElement implements Element {
}
