/*
 * An element type; HandlerRegistry registers FrostHandler for it.
 */
package app.model;

import app.core.Element;

public class FrostElement implements Element {
}
