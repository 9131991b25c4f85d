/*
 * The handler HandlerRegistry keeps for OnyxElement.
 */
package app.registry;

import app.model.OnyxElement;

public class OnyxHandler implements Handler<OnyxElement> {
}
