/*
 * An element type; HandlerRegistry registers BluffHandler for it.
 */
package app.common;

import app.core.Element;

public class BluffElement implements Element {
}
