/*
 * An element type; HandlerRegistry registers PoplarHandler for it.
 */
package app.model;

import app.core.Element;

public class PoplarElement implements Element {
}
