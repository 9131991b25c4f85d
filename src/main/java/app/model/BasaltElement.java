/*
 * An element type; HandlerRegistry registers BasaltHandler for it.
 */
package app.model;

import app.core.Element;

public class BasaltElement implements Element {
}
