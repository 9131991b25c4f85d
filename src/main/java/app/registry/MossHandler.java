/*
 * The handler HandlerRegistry keeps for MossElement.
 */
package app.registry;

import app.model.MossElement;

public class MossHandler implements Handler<MossElement> {
}
