/*
 * An element type; HandlerRegistry registers ZephyrHandler for it.
 */
package app.model;

import app.core.Element;

public class ZephyrElement implements Element {
}
