/*
 * An element type; HandlerRegistry registers VerbenaHandler for it.
 */
package app.model;

import app.core.Element;

public class VerbenaElement implements Element {
}
