/*
 * Handler that TypeHandlers registers for the Dictionary type; it has no members.
 */
package app.imaging.bindings;

final class MapHandler extends TypeHandlers.TypeHandlerBase<Object> {
  
  MapHandler() {
    super((byte) 0);
  }
  
}
