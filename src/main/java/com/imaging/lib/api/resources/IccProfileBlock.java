/*
 * The resource block holding an embedded ICC profile (id 1039).
 */
package com.imaging.lib.api.resources;

import lib.palette.bytes.ResourceBlock;
import app.image.io.ByteArrayReader;
import app.image.model.ByteBuffer;

/**
 * Keeps the profile bytes as given; the data size is their length and the body writes them
 * unchanged.
 */
public final class IccProfileBlock extends ResourceBlock {
    private final byte[] profile;

    public IccProfileBlock(byte[] profile) {
        this.profile = profile;
        setId((short) 1039);
    }

    /**
     * Each call wraps the profile array in a new reader.
     */
    public ByteArrayReader getPayload() {
        return new ByteArrayReader(profile);
    }

    @Override
    public int getDataSize() {
        return profile.length;
    }

    @Override
    protected void writeBody(ByteBuffer out) {
        out.writeBytes(profile);
    }
}
