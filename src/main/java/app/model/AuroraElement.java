/*
 * An element type; HandlerRegistry registers AuroraHandler for it.
 */
package app.model;

import app.core.Element;

public class AuroraElement implements Element {
}
