/*
 * An element type; HandlerRegistry registers NettleHandler for it.
 */
package app.model;

import app.core.Element;

public class NettleElement implements Element {
}
