/*
 * An element type; HandlerRegistry registers ReedHandler for it.
 */
package app.model;

import app.core.Element;

public class ReedElement implements Element {
}
