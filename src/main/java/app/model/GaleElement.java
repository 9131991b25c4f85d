/*
 * An element type; HandlerRegistry registers GaleHandler for it.
 */
package app.model;

import app.core.Element;

public class GaleElement implements Element {
}
