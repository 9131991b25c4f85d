/*
 * Base of the setups that prepare decoders of one kind.
 */
package app.image.codec.core.infrastructure;

public abstract class DecoderBase<T> {
    protected DecoderBase() {
    }
}
