/*
 * An element type; HandlerRegistry registers CinderHandler for it.
 */
package app.model;

import app.core.Element;

public class CinderElement implements Element {
}
