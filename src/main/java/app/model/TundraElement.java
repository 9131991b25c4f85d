/*
 * An element type; HandlerRegistry registers TundraHandler for it.
 */
package app.model;

import app.core.Element;

public class TundraElement implements Element {
}
