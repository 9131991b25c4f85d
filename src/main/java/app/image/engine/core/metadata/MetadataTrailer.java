/*
 * The packet trailer of an image's metadata: whether the packet may be written in place.
 */
package app.image.engine.core.metadata;

public class MetadataTrailer {
    private final boolean writable;

    public MetadataTrailer(boolean writable) {
        this.writable = writable;
    }

    public boolean isWritable() {
        return writable;
    }
}
