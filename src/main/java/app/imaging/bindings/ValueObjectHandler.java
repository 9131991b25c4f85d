/*
 * Handler entry for ValueObject values.
 */
package app.imaging.bindings;

final class ValueObjectHandler extends TypeHandlers.TypeHandlerBase<Object> {

  ValueObjectHandler() {
    super((byte) 0);
  }

}
