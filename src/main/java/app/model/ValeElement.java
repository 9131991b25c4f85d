/*
 * An element type; HandlerRegistry registers ValeHandler for it.
 */
package app.model;

import app.core.Element;

public class ValeElement implements Element {
}
