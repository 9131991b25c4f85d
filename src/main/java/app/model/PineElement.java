/*
 * An element type; HandlerRegistry registers PineHandler for it.
 */
package app.model;

import app.core.Element;

public class PineElement implements Element {
}
