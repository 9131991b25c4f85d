/*
 * The handler HandlerRegistry keeps for KelpElement.
 */
package app.registry;

import app.model.KelpElement;

public class KelpHandler implements Handler<KelpElement> {
}
