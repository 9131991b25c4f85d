/*
 * An element type; HandlerRegistry registers WarblerHandler for it.
 */
package app.model;

import app.core.Element;

public class WarblerElement implements Element {
}
