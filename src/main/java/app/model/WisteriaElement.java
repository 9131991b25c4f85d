/*
 * An element type; HandlerRegistry registers WisteriaHandler for it.
 */
package app.model;

import app.core.Element;

public class WisteriaElement implements Element {
}
