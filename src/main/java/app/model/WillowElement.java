/*
 * An element type; HandlerRegistry registers WillowHandler for it.
 */
package app.model;

import app.core.Element;

public class WillowElement implements Element {
}
