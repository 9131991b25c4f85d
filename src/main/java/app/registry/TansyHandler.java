/*
 * The handler HandlerRegistry keeps for TansyElement.
 */
package app.registry;

import app.model.TansyElement;

public class TansyHandler implements Handler<TansyElement> {
}
