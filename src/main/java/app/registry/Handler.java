/*
 * The handler HandlerRegistry keeps for one element class.
 */
package app.registry;

import app.core.Element;

public interface Handler<T extends Element> {
}
