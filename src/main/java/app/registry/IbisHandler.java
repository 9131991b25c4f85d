/*
 * The handler HandlerRegistry keeps for IbisElement.
 */
package app.registry;

import app.model.IbisElement;

public class IbisHandler implements Handler<IbisElement> {
}
