/*
 * An element type; HandlerRegistry registers UmberHandler for it.
 */
package app.model;

import app.core.Element;

public class UmberElement implements Element {
}
