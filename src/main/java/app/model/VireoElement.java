/*
 * An element type; HandlerRegistry registers VireoHandler for it.
 */
package app.model;

import app.core.Element;

public class VireoElement implements Element {
}
