/*
 * The resource block holding the document's metadata as an XMP packet (id 1060).
 */
package com.imaging.lib.api.resources;

import lib.palette.bytes.ResourceBlock;
import app.image.metadata.Metadata;
import app.image.model.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class MetadataBlock extends ResourceBlock {
    private Metadata metadata;

    public MetadataBlock() {
        setId((short) 1060);
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    /**
     * The packet is rebuilt on every call, so getDataSize and writeBody each serialise the
     * metadata; null metadata gives an empty body of size 0.
     */
    private byte[] packet() {
        return metadata == null ? new byte[0] : metadata.toXmp().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int getDataSize() {
        // The size counts UTF-8 bytes, not characters, since a non-ASCII character takes several
        // bytes.
        return packet().length;
    }

    @Override
    protected void writeBody(ByteBuffer out) {
        out.writeBytes(packet());
    }
}
