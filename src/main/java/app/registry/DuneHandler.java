/*
 * The handler HandlerRegistry keeps for DuneElement.
 */
package app.registry;

import app.model.DuneElement;

public class DuneHandler implements Handler<DuneElement> {
}
