/*
 * An element type; HandlerRegistry registers TansyHandler for it.
 */
package app.model;

import app.core.Element;

public class TansyElement implements Element {
}
