/*
 * An element type; HandlerRegistry registers OpalHandler for it.
 */
package app.model;

import app.core.Element;

public class OpalElement implements Element {
}
