/*
 * An element type; HandlerRegistry registers CobaltHandler for it.
 */
package app.model;

import app.core.Element;

public class CobaltElement implements Element {
}
