/*
 * The handler HandlerRegistry keeps for PrairieElement.
 */
package app.registry;

import app.model.PrairieElement;

public class PrairieHandler implements Handler<PrairieElement> {
}
