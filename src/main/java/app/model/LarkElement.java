/*
 * An element type; HandlerRegistry registers LarkHandler for it.
 */
package app.model;

import app.core.Element;

public class LarkElement implements Element {
}
