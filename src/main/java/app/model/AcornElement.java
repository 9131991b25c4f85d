/*
 * An element type; HandlerRegistry registers AcornHandler for it.
 */
package app.model;

import app.core.Element;

public class AcornElement implements Element {
}
