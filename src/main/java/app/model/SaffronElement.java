/*
 * An element type; HandlerRegistry registers SaffronHandler for it.
 */
package app.model;

import app.core.Element;

public class SaffronElement implements Element {
}
