/*
 * Completes a written GIF stream.
 */
package app.imaging.lib.core.internal.common.streams;

import app.image.model.ByteBuffer;

public final class StreamFinisher {
    private StreamFinisher() {
    }

    /**
     * Only flushes the buffer's writer, so call it once every other part of the stream has been
     * written.
     */
    public static void finish(ByteBuffer buffer) {
        buffer.getWriter().flush();
    }
}
