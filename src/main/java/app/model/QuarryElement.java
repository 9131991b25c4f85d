/*
 * An element type; HandlerRegistry registers QuarryHandler for it.
 */
package app.model;

import app.core.Element;

public class QuarryElement implements Element {
}
