/*
 * An element type; HandlerRegistry registers IndigoHandler for it.
 */
package app.model;

import app.core.Element;

public class IndigoElement implements Element {
}
