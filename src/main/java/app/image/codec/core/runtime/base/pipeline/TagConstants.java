/*
 * Constants of the image pipeline.
 */
package app.image.codec.core.runtime.base.pipeline;

public final class TagConstants {
    public static final String TAG = "app.image";

    private TagConstants() {
    }
}
