/*
 * An element type; HandlerRegistry registers CedarHandler for it.
 */
package app.model;

import app.core.Element;

public class CedarElement implements Element {
}
