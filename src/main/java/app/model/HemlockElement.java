/*
 * An element type; HandlerRegistry registers HemlockHandler for it.
 */
package app.model;

import app.core.Element;

public class HemlockElement implements Element {
}
