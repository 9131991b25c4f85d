/*
 * The handler HandlerRegistry keeps for LichenElement.
 */
package app.registry;

import app.model.LichenElement;

public class LichenHandler implements Handler<LichenElement> {
}
