/*
 * The handler HandlerRegistry keeps for OpalElement.
 */
package app.registry;

import app.model.OpalElement;

public class OpalHandler implements Handler<OpalElement> {
}
