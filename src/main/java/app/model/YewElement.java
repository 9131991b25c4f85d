/*
 * An element type; HandlerRegistry registers YewHandler for it.
 */
package app.model;

import app.core.Element;

public class YewElement implements Element {
}
