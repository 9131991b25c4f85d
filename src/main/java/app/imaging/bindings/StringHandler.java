/*
 * Handler that TypeHandlers registers for String; it has no members of its own.
 */
package app.imaging.bindings;

final class StringHandler extends TypeHandlers.TypeHandlerBase<Object> {
  
  StringHandler() {
    super((byte) 0);
  }
  
}
