/*
 * An element type; HandlerRegistry registers JuniperHandler for it.
 */
package app.model;

import app.core.Element;

public class JuniperElement implements Element {
}
