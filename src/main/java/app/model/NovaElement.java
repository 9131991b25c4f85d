/*
 * An element type; HandlerRegistry registers NovaHandler for it.
 */
package app.model;

import app.core.Element;

public class NovaElement implements Element {
}
