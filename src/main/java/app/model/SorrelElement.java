/*
 * An element type; HandlerRegistry registers SorrelHandler for it.
 */
package app.model;

import app.core.Element;

public class SorrelElement implements Element {
}
