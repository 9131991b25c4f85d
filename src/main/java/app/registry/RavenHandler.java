/*
 * The handler HandlerRegistry keeps for RavenElement.
 */
package app.registry;

import app.model.RavenElement;

public class RavenHandler implements Handler<RavenElement> {
}
