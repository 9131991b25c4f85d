/*
 * The handler HandlerRegistry keeps for BayElement.
 */
package app.registry;

import app.model.BayElement;

public class BayHandler implements Handler<BayElement> {
}
