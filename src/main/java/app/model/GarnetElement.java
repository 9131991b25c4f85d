/*
 * An element type; HandlerRegistry registers GarnetHandler for it.
 */
package app.model;

import app.core.Element;

public class GarnetElement implements Element {
}
