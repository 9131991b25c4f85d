/*
 * The handler HandlerRegistry keeps for NectarElement.
 */
package app.registry;

import app.model.NectarElement;

public class NectarHandler implements Handler<NectarElement> {
}
