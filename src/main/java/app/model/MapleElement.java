/*
 * An element type; HandlerRegistry registers MapleHandler for it.
 */
package app.model;

import app.core.Element;

public class MapleElement implements Element {
}
