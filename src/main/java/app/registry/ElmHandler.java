/*
 * The handler HandlerRegistry keeps for ElmElement.
 */
package app.registry;

import app.model.ElmElement;

public class ElmHandler implements Handler<ElmElement> {
}
