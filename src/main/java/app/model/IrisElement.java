/*
 * An element type; HandlerRegistry registers IrisHandler for it.
 */
package app.model;

import app.core.Element;

public class IrisElement implements Element {
}
