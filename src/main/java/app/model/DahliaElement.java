/*
 * An element type; HandlerRegistry registers DahliaHandler for it.
 */
package app.model;

import app.core.Element;

public class DahliaElement implements Element {
}
