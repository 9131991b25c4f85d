/*
 * The handler HandlerRegistry keeps for CedarElement.
 */
package app.registry;

import app.model.CedarElement;

public class CedarHandler implements Handler<CedarElement> {
}
