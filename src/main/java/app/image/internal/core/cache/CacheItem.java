/*
 * The destination of one running save: the sink written to, locked while the save runs, and
 * flushed when the save finishes.
 */
package app.image.internal.core.cache;

import app.paint.engine.core.io.ByteSink;

public class CacheItem {
    private final Object lock = new Object();
    private final ByteSink stream;
    private long offset;

    CacheItem(ByteSink stream) {
        this.stream = stream;
    }

    /** Saves to one destination run one at a time: they lock on the destination itself. */
    public static Object lockFor(ByteSink destination, Object fallback) {
        return destination != null ? destination : fallback;
    }

    public Object getLock() {
        return lock;
    }

    /** Moves the stream to the given offset, where the save starts writing. */
    public void setOffset(long offset) {
        this.offset = offset;
        stream.setPosition(offset);
    }

    public ByteSink getStream() {
        return stream;
    }

    /** Cuts off what an earlier, longer content left after the written bytes, then flushes. */
    public void finish() {
        long end = stream.getPosition();
        if (end > offset && stream.getLength() > end) {
            stream.setLength(end);
        }
        stream.flush();
    }
}
