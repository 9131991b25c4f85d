/*
 * An element type; HandlerRegistry registers FernHandler for it.
 */
package app.model;

import app.core.Element;

public class FernElement implements Element {
}
