/*
 * The handler HandlerRegistry keeps for BirchElement.
 */
package app.registry;

import app.model.BirchElement;

public class BirchHandler implements Handler<BirchElement> {
}
