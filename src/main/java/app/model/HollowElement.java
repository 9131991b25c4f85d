/*
 * An element type; HandlerRegistry registers HollowHandler for it.
 */
package app.model;

import app.core.Element;

public class HollowElement implements Element {
}
