/*
 * An element type; HandlerRegistry registers KelpHandler for it.
 */
package app.model;

import app.core.Element;

public class KelpElement implements Element {
}
