/*
 * Gives the stream filter of a filter kind; kind 2 is Flate.
 */
package pdf.core.attachments.internal.filters;

public final class FilterFactory {
    private FilterFactory() {
    }

    public static StreamFilter create(int kind) {
        if (kind != 2) {
            throw new IllegalArgumentException("Unsupported filter kind " + kind);
        }
        return new StreamFilter("FlateDecode");
    }
}
