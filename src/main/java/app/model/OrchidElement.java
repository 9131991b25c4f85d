/*
 * An element type; HandlerRegistry registers OrchidHandler for it.
 */
package app.model;

import app.core.Element;

public class OrchidElement implements Element {
}
