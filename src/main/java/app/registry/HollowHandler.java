/*
 * The handler HandlerRegistry keeps for HollowElement.
 */
package app.registry;

import app.model.HollowElement;

public class HollowHandler implements Handler<HollowElement> {
}
