/*
 * The handler HandlerRegistry keeps for MicaElement.
 */
package app.registry;

import app.model.MicaElement;

public class MicaHandler implements Handler<MicaElement> {
}
