/*
 * A codec shared by reference: each holder retains it, and it is disposed when the last holder
 * releases it through CacheHolder.
 */
package app.image.codec.core.runtime.base.pipeline;

public class ImageCodec {
    private final Object source;
    private int references;
    private boolean disposed;

    public ImageCodec(Object source) {
        this.source = source;
    }

    /** Counts one more holder when the value is a codec; returns the value. */
    public static Object retain(Object codec) {
        if (codec instanceof ImageCodec) {
            synchronized (codec) {
                ((ImageCodec) codec).references++;
            }
        }
        return codec;
    }

    synchronized void release() {
        if (--references <= 0) {
            disposed = true;
        }
    }

    public synchronized boolean isDisposed() {
        return disposed;
    }

    public Object getSource() {
        return disposed ? null : source;
    }
}
