/*
 * An element type; HandlerRegistry registers TopazHandler for it.
 */
package app.model;

import app.core.Element;

public class TopazElement implements Element {
}
