/*
 * An element type; HandlerRegistry registers LotusHandler for it.
 */
package app.extension;

import app.core.Element;

public class LotusElement implements Element {
}
