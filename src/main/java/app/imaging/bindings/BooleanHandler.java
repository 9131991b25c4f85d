/*
 * TypeHandlers registers one instance for both the boolean and Boolean keys.
 */
package app.imaging.bindings;

/**
 * A boolean value handler.
 */
final class BooleanHandler extends TypeHandlers.TypeHandlerBase<Object> {
  
  BooleanHandler() {
    super((byte) 0);
  }
  
}
