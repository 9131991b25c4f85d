/*
 * An element type; HandlerRegistry registers VesperHandler for it.
 */
package app.model;

import app.core.Element;

public class VesperElement implements Element {
}
