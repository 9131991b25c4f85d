/*
 * An element type; HandlerRegistry registers LaurelHandler for it.
 */
package app.model;

import app.core.Element;

public class LaurelElement implements Element {
}
