/*
 * The handler HandlerRegistry keeps for MeadowElement.
 */
package app.registry;

import app.model.MeadowElement;

public class MeadowHandler implements Handler<MeadowElement> {
}
