/*
 * An element type; HandlerRegistry registers QuinceHandler for it.
 */
package app.model;

import app.core.Element;

public class QuinceElement implements Element {
}
