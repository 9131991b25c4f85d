/*
 * Encodes stream data with one filter.
 */
package pdf.library.core.base.filters;

public interface StreamEncoder {
    byte[] encode(byte[] data);
}
