/*
 * The handler HandlerRegistry keeps for EgretElement.
 */
package app.registry;

import app.model.EgretElement;

public class EgretHandler implements Handler<EgretElement> {
}
