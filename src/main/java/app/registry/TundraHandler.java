/*
 * The handler HandlerRegistry keeps for TundraElement.
 */
package app.registry;

import app.model.TundraElement;

public class TundraHandler implements Handler<TundraElement> {
}
