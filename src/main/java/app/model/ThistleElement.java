/*
 * An element type; HandlerRegistry registers ThistleHandler for it.
 */
package app.model;

import app.core.Element;

public class ThistleElement implements Element {
}
