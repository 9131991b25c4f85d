/*
 * An element type; HandlerRegistry registers IsleHandler for it.
 */
package app.model;

import app.core.Element;

public class IsleElement implements Element {
}
