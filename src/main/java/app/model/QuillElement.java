/*
 * An element type; HandlerRegistry registers QuillHandler for it.
 */
package app.model;

import app.core.Element;

public class QuillElement implements Element {
}
