/*
 * An element type; HandlerRegistry registers SageHandler for it.
 */
package app.model;

import app.core.Element;

public class SageElement implements Element {
}
