/*
 * An element type; HandlerRegistry registers LagoonHandler for it.
 */
package app.model;

import app.core.Element;

public class LagoonElement implements Element {
}
