/*
 * The handler HandlerRegistry keeps for VireoElement.
 */
package app.registry;

import app.model.VireoElement;

public class VireoHandler implements Handler<VireoElement> {
}
