/*
 * The handler HandlerRegistry keeps for AuroraElement.
 */
package app.registry;

import app.model.AuroraElement;

public class AuroraHandler implements Handler<AuroraElement> {
}
