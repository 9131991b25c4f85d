/*
 * The handler HandlerRegistry keeps for AzureElement.
 */
package app.registry;

import app.model.AzureElement;

public class AzureHandler implements Handler<AzureElement> {
}
