/*
 * An element type; HandlerRegistry registers FlintHandler for it.
 */
package app.model;

import app.core.Element;

public class FlintElement implements Element {
}
