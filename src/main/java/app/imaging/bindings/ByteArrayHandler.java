/*
 * Handler that TypeHandlers registers for byte arrays; it has no members.
 */
package app.imaging.bindings;

final class ByteArrayHandler extends TypeHandlers.TypeHandlerBase<Object> {
  
  ByteArrayHandler() {
    super((byte) 0);
  }
  
}
