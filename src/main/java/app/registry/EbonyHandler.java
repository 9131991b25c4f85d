/*
 * The handler HandlerRegistry keeps for EbonyElement.
 */
package app.registry;

import app.model.EbonyElement;

public class EbonyHandler implements Handler<EbonyElement> {
}
