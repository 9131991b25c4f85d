/*
 * An element type; HandlerRegistry registers JadeHandler for it.
 */
package app.model;

import app.core.Element;

public class JadeElement implements Element {
}
