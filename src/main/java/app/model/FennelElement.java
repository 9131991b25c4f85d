/*
 * An element type; HandlerRegistry registers FennelHandler for it.
 */
package app.model;

import app.core.Element;

public class FennelElement implements Element {
}
