/*
 * An element type; HandlerRegistry registers GorseHandler for it.
 */
package app.model;

import app.core.Element;

public class GorseElement implements Element {
}
