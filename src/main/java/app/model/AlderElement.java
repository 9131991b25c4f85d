/*
 * An element type; HandlerRegistry registers AlderHandler for it.
 */
package app.model;

import app.core.Element;

public class AlderElement implements Element {
}
