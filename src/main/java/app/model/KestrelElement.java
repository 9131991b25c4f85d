/*
 * An element type; HandlerRegistry registers KestrelHandler for it.
 */
package app.model;

import app.core.Element;

public class KestrelElement implements Element {
}
