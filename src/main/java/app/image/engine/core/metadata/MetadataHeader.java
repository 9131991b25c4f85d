/*
 * The packet header of an image's metadata, naming the packet by its id.
 */
package app.image.engine.core.metadata;

public class MetadataHeader {
    private final String id;

    public MetadataHeader(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
