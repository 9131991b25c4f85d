/*
 * The handler HandlerRegistry keeps for NimbusElement.
 */
package app.registry;

import app.model.NimbusElement;

public class NimbusHandler implements Handler<NimbusElement> {
}
