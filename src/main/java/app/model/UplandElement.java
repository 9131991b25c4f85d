/*
 * An element type; HandlerRegistry registers UplandHandler for it.
 */
package app.model;

import app.core.Element;

public class UplandElement implements Element {
}
