/*
 * An element type; HandlerRegistry registers WrenHandler for it.
 */
package app.model;

import app.core.Element;

public class WrenElement implements Element {
}
