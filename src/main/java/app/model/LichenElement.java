/*
 * An element type; HandlerRegistry registers LichenHandler for it.
 */
package app.model;

import app.core.Element;

public class LichenElement implements Element {
}
