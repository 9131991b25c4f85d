/*
 * The handler HandlerRegistry keeps for FalconElement.
 */
package app.registry;

import app.model.FalconElement;

public class FalconHandler implements Handler<FalconElement> {
}
