/*
 * An element type; HandlerRegistry registers FalconHandler for it.
 */
package app.model;

import app.core.Element;

public class FalconElement implements Element {
}
