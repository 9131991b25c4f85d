/*
 * An element type; HandlerRegistry registers QuartzHandler for it.
 */
package app.model;

import app.core.Element;

public class QuartzElement implements Element {
}
