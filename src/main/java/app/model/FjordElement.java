/*
 * An element type; HandlerRegistry registers FjordHandler for it.
 */
package app.model;

import app.core.Element;

public class FjordElement implements Element {
}
