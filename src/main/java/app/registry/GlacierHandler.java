/*
 * The handler HandlerRegistry keeps for GlacierElement.
 */
package app.registry;

import app.model.GlacierElement;

public class GlacierHandler implements Handler<GlacierElement> {
}
