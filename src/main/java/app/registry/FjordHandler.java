/*
 * The handler HandlerRegistry keeps for FjordElement.
 */
package app.registry;

import app.model.FjordElement;

public class FjordHandler implements Handler<FjordElement> {
}
