/*
 * The handler HandlerRegistry keeps for DriftElement.
 */
package app.registry;

import app.shared.DriftElement;

public class DriftHandler implements Handler<DriftElement> {
}
