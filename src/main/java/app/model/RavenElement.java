/*
 * An element type; HandlerRegistry registers RavenHandler for it.
 */
package app.model;

import app.core.Element;

public class RavenElement implements Element {
}
