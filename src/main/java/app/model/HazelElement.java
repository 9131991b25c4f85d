/*
 * An element type; HandlerRegistry registers HazelHandler for it.
 */
package app.model;

import app.core.Element;

public class HazelElement implements Element {
}
