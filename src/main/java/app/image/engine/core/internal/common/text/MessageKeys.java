/*
 * Keys identifying the metadata packets images write.
 */
package app.image.engine.core.internal.common.text;

public final class MessageKeys {
    private final String key;

    private MessageKeys(String key) {
        this.key = key;
    }

    /** The packet id XMP packets are written with. */
    public static MessageKeys defaultKey() {
        return new MessageKeys("W5M0MpCehiHzreSzNTczkc9d");
    }

    @Override
    public String toString() {
        return key;
    }
}
