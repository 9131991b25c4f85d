/*
 * An element type; HandlerRegistry registers JetHandler for it.
 */
package app.model;

import app.core.Element;

public class JetElement implements Element {
}
