/*
 * An element type; HandlerRegistry registers AspenHandler for it.
 */
package app.model;

import app.core.Element;

public class AspenElement implements Element {
}
