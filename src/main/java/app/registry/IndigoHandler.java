/*
 * The handler HandlerRegistry keeps for IndigoElement.
 */
package app.registry;

import app.model.IndigoElement;

public class IndigoHandler implements Handler<IndigoElement> {
}
