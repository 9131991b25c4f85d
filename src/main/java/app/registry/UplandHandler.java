/*
 * The handler HandlerRegistry keeps for UplandElement.
 */
package app.registry;

import app.model.UplandElement;

public class UplandHandler implements Handler<UplandElement> {
}
