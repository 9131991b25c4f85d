/*
 * An image listener that holds a codec; options retain the codec while they use the listener.
 */
package app.image.codec.core.listeners;

import app.image.model.ImageListener;

public interface ListenerHandle extends ImageListener {
    Object getCodec();

    void setCodec(Object codec);
}
