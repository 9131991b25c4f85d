/*
 * An element type; HandlerRegistry registers JayHandler for it.
 */
package app.model;

import app.core.Element;

public class JayElement implements Element {
}
