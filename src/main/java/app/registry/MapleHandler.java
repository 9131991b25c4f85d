/*
 * The handler HandlerRegistry keeps for MapleElement.
 */
package app.registry;

import app.model.MapleElement;

public class MapleHandler implements Handler<MapleElement> {
}
