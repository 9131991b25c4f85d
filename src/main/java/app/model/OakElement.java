/*
 * An element type; HandlerRegistry registers OakHandler for it.
 */
package app.model;

import app.core.Element;

public class OakElement implements Element {
}
