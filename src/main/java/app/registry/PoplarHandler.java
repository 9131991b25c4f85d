/*
 * The handler HandlerRegistry keeps for PoplarElement.
 */
package app.registry;

import app.model.PoplarElement;

public class PoplarHandler implements Handler<PoplarElement> {
}
