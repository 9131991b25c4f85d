/*
 * An element type; HandlerRegistry registers KaleHandler for it.
 */
package app.model;

import app.core.Element;

public class KaleElement implements Element {
}
