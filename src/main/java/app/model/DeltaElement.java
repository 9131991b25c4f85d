/*
 * An element type; HandlerRegistry registers DeltaHandler for it.
 */
package app.model;

import app.core.Element;

public class DeltaElement implements Element {
}
