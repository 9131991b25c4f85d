/*
 * An element type; HandlerRegistry registers NimbusHandler for it.
 */
package app.model;

import app.core.Element;

public class NimbusElement implements Element {
}
