/*
 * An element type; HandlerRegistry registers BayHandler for it.
 */
package app.model;

import app.core.Element;

public class BayElement implements Element {
}
