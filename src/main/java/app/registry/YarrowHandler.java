/*
 * The handler HandlerRegistry keeps for YarrowElement.
 */
package app.registry;

import app.model.YarrowElement;

public class YarrowHandler implements Handler<YarrowElement> {
}
