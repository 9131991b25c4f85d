/*
 * An element type; HandlerRegistry registers EbonyHandler for it.
 */
package app.model;

import app.core.Element;

public class EbonyElement implements Element {
}
