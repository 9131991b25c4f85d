/*
 * An element type; HandlerRegistry registers NectarHandler for it.
 */
package app.model;

import app.core.Element;

public class NectarElement implements Element {
}
