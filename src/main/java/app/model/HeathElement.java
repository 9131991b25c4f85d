/*
 * An element type; HandlerRegistry registers HeathHandler for it.
 */
package app.model;

import app.core.Element;

public class HeathElement implements Element {
}
