/*
 * TypeHandlers registers one instance for both the float and Float keys.
 */
package app.imaging.bindings;

final class FloatHandler extends TypeHandlers.TypeHandlerBase<Object> {
  
  FloatHandler() {
    super((byte) 0);
  }
  
}
