/*
 * An element type; HandlerRegistry registers DuskHandler for it.
 */
package app.model;

import app.core.Element;

public class DuskElement implements Element {
}
