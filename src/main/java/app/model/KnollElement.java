/*
 * An element type; HandlerRegistry registers KnollHandler for it.
 */
package app.model;

import app.core.Element;

public class KnollElement implements Element {
}
