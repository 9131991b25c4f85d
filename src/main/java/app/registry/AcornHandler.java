/*
 * The handler HandlerRegistry keeps for AcornElement.
 */
package app.registry;

import app.model.AcornElement;

public class AcornHandler implements Handler<AcornElement> {
}
