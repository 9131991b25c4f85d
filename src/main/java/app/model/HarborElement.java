/*
 * An element type; HandlerRegistry registers HarborHandler for it.
 */
package app.model;

import app.core.Element;

public class HarborElement implements Element {
}
