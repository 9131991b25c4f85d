/*
 * TypeHandlers registers one instance for both the double and Double keys.
 */
package app.imaging.bindings;

final class DoubleHandler extends TypeHandlers.TypeHandlerBase<Object> {

  DoubleHandler() {
    super((byte) 0);
  }

}
