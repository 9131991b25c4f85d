/*
 * Releases codecs that options let go of.
 */
package app.image.codec.core.runtime.base.pipeline;

public final class CacheHolder {
    /**
     * Created at class load, so getInstance returns this one object.
     */
    private static final CacheHolder INSTANCE = new CacheHolder();

    private CacheHolder() {
    }

    public static CacheHolder getInstance() {
        return INSTANCE;
    }

    /**
     * Drops one reference; the codec is disposed once its count reaches zero or below.
     */
    public void release(ImageCodec codec) {
        codec.release();
    }
}
