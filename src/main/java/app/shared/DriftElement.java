/*
 * An element type; HandlerRegistry registers DriftHandler for it.
 */
package app.shared;

import app.core.Element;

public class DriftElement implements Element {
}
