/*
 * Handler that TypeHandlers registers for the ObjectList type; it has no members.
 */
package app.imaging.bindings;

final class ListHandler extends TypeHandlers.TypeHandlerBase<Object> {
  
  ListHandler() {
    super((byte) 0);
  }
  
}
