/*
 * An element type; HandlerRegistry registers PrairieHandler for it.
 */
package app.model;

import app.core.Element;

public class PrairieElement implements Element {
}
