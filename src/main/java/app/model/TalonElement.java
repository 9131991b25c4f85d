/*
 * An element type; HandlerRegistry registers TalonHandler for it.
 */
package app.model;

import app.core.Element;

public class TalonElement implements Element {
}
