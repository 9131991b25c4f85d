/*
 * An element type; HandlerRegistry registers BrambleHandler for it.
 */
package app.model;

import app.core.Element;

public class BrambleElement implements Element {
}
