/*
 * An element type; HandlerRegistry registers PebbleHandler for it.
 */
package app.model;

import app.core.Element;

public class PebbleElement implements Element {
}
