/*
 * An element type; HandlerRegistry registers EmberHandler for it.
 */
package app.model;

import app.core.Element;

public class EmberElement implements Element {
}
