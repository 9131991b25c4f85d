/*
 * The handler HandlerRegistry keeps for DeltaElement.
 */
package app.registry;

import app.model.DeltaElement;

public class DeltaHandler implements Handler<DeltaElement> {
}
