/*
 * An element type; HandlerRegistry registers MicaHandler for it.
 */
package app.model;

import app.core.Element;

public class MicaElement implements Element {
}
