/*
 * An element type; HandlerRegistry registers DuneHandler for it.
 */
package app.model;

import app.core.Element;

public class DuneElement implements Element {
}
