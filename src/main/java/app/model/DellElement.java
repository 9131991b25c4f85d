/*
 * An element type; HandlerRegistry registers DellHandler for it.
 */
package app.model;

import app.core.Element;

public class DellElement implements Element {
}
