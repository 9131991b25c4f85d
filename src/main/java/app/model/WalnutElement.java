/*
 * An element type; HandlerRegistry registers WalnutHandler for it.
 */
package app.model;

import app.core.Element;

public class WalnutElement implements Element {
}
