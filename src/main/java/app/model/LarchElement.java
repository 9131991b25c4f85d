/*
 * An element type; HandlerRegistry registers LarchHandler for it.
 */
package app.model;

import app.core.Element;

public class LarchElement implements Element {
}
