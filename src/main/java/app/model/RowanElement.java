/*
 * An element type; HandlerRegistry registers RowanHandler for it.
 */
package app.model;

import app.core.Element;

public class RowanElement implements Element {
}
