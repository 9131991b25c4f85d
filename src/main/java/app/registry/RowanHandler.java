/*
 * The handler HandlerRegistry keeps for RowanElement.
 */
package app.registry;

import app.model.RowanElement;

public class RowanHandler implements Handler<RowanElement> {
}
