/*
 * The image resources section: its length, then each resource block.
 */
package com.imaging.lib.api.internal.core.sections;

import lib.palette.bytes.ResourceBlock;
import app.document.core.internal.system.common.conversion.IntEncoder;
import app.image.model.ByteBuffer;

public final class ImageResources {
    private ResourceBlock[] blocks;

    public ImageResources(ResourceBlock[] blocks) {
        this.blocks = blocks;
    }

    public ResourceBlock[] getBlocks() {
        return blocks;
    }

    public void setBlocks(ResourceBlock[] blocks) {
        this.blocks = blocks;
    }

    /** The document index picks the resource version each block writes. */
    public void writeTo(ByteBuffer out, int documentIndex) {
        int length = 0;
        for (ResourceBlock block : blocks) {
            block.dispatchVersion(documentIndex);
            length += block.computeSize();
        }
        out.writeBytes(IntEncoder.intToBytes(length));
        for (ResourceBlock block : blocks) {
            block.write(out);
        }
    }
}
