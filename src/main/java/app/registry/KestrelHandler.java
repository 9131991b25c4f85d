/*
 * The handler HandlerRegistry keeps for KestrelElement.
 */
package app.registry;

import app.model.KestrelElement;

public class KestrelHandler implements Handler<KestrelElement> {
}
