/*
 * The handler HandlerRegistry keeps for OchreElement.
 */
package app.registry;

import app.model.OchreElement;

public class OchreHandler implements Handler<OchreElement> {
}
