/*
 * An element type; HandlerRegistry registers VioletHandler for it.
 */
package app.model;

import app.core.Element;

public class VioletElement implements Element {
}
