/*
 * The handler HandlerRegistry keeps for VesperElement.
 */
package app.registry;

import app.model.VesperElement;

public class VesperHandler implements Handler<VesperElement> {
}
