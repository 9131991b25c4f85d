/*
 * Handler entry for int and Integer values.
 */
package app.imaging.bindings;

final class IntegerHandler extends TypeHandlers.TypeHandlerBase<Object> {

  IntegerHandler() {
    super((byte) 0);
  }

}
