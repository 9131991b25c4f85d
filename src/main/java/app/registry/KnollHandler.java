/*
 * The handler HandlerRegistry keeps for KnollElement.
 */
package app.registry;

import app.model.KnollElement;

public class KnollHandler implements Handler<KnollElement> {
}
