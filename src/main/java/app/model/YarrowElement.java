/*
 * An element type; HandlerRegistry registers YarrowHandler for it.
 */
package app.model;

import app.core.Element;

public class YarrowElement implements Element {
}
