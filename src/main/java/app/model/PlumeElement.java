/*
 * An element type; HandlerRegistry registers PlumeHandler for it.
 */
package app.model;

import app.core.Element;

public class PlumeElement implements Element {
}
