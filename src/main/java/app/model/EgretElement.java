/*
 * An element type; HandlerRegistry registers EgretHandler for it.
 */
package app.model;

import app.core.Element;

public class EgretElement implements Element {
}
