/*
 * An element type; HandlerRegistry registers IvyHandler for it.
 */
package app.model;

import app.core.Element;

public class IvyElement implements Element {
}
