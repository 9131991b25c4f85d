/*
 * The handler HandlerRegistry keeps for OrchidElement.
 */
package app.registry;

import app.model.OrchidElement;

public class OrchidHandler implements Handler<OrchidElement> {
}
