/*
 * An element type; HandlerRegistry registers GlacierHandler for it.
 */
package app.model;

import app.core.Element;

public class GlacierElement implements Element {
}
