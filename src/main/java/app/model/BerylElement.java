/*
 * An element type; HandlerRegistry registers BerylHandler for it.
 */
package app.model;

import app.core.Element;

public class BerylElement implements Element {
}
