/*
 * An element type; HandlerRegistry registers RidgeHandler for it.
 */
package app.model;

import app.core.Element;

public class RidgeElement implements Element {
}
