/*
 * An element type; HandlerRegistry registers OnyxHandler for it.
 */
package app.model;

import app.core.Element;

public class OnyxElement implements Element {
}
