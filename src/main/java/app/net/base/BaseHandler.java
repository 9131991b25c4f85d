/*
 * Base of the handlers whose records start with a header: a 4-byte record tag the handlers don't
 * keep, followed by fixed-width fields.
 */
package app.net.base;

import app.net.context.ParseContext;

public abstract class BaseHandler {
    private static final int HEADER_SIZE = 4;

    protected void readHeader(ParseContext ctx) {
        ctx.stream().skip(HEADER_SIZE, 1);
    }

    /** Reads a field of the given width in bytes. */
    protected byte[] readField(ParseContext ctx, int width) {
        return ctx.reader().readBytes(width);
    }
}
