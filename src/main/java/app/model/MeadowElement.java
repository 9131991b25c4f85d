/*
 * An element type; HandlerRegistry registers MeadowHandler for it.
 */
package app.model;

import app.core.Element;

public class MeadowElement implements Element {
}
