/*
 * An element type; HandlerRegistry registers OchreHandler for it.
 */
package app.model;

import app.core.Element;

public class OchreElement implements Element {
}
