/*
 * The handler HandlerRegistry keeps for QuartzElement.
 */
package app.registry;

import app.model.QuartzElement;

public class QuartzHandler implements Handler<QuartzElement> {
}
