/*
 * An element type; HandlerRegistry registers MossHandler for it.
 */
package app.model;

import app.core.Element;

public class MossElement implements Element {
}
