/*
 * An element type; HandlerRegistry registers MarbleHandler for it.
 */
package app.model;

import app.core.Element;

public class MarbleElement implements Element {
}
