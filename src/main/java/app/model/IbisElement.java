/*
 * An element type; HandlerRegistry registers IbisHandler for it.
 */
package app.model;

import app.core.Element;

public class IbisElement implements Element {
}
