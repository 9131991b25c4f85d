/*
 * Brings a palette into the byte form a layered document stores (the colour table in the colour
 * mode data) and rebuilds the resource blocks that depend on it: the transparent index block
 * (id 1047) is replaced by one for the new palette, or dropped when it has no transparent entry.
 */
package com.imaging.lib.api.internal.core.palette;

import lib.palette.bytes.BytePalette;
import lib.palette.bytes.ResourceBlock;
import app.document.core.internal.system.common.conversion.IntEncoder;
import app.image.model.ArgbPaletteSource;
import app.image.model.ByteBuffer;
import app.image.model.BytePaletteSource;
import pdf.library.core.base.runtime.system.collections.ObjectList;

public final class PaletteConverter {
    private static final short TRANSPARENT_INDEX_ID = 1047;

    private PaletteConverter() {
    }

    public static BytePaletteSource toBytePalette(ArgbPaletteSource palette) {
        return palette instanceof BytePaletteSource ? (BytePaletteSource) palette : BytePalette.fromPalette(palette);
    }

    public static ObjectList<ResourceBlock> buildPalette(ResourceBlock[] blocks, BytePaletteSource palette, int documentIndex) {
        ObjectList<ResourceBlock> result = new ObjectList<ResourceBlock>();
        for (ResourceBlock block : blocks) {
            if (block.getId() != TRANSPARENT_INDEX_ID) {
                result.add(block);
            }
        }
        if (palette != null && palette.isTransparencyEnabled()) {
            result.add(new TransparentIndexBlock(palette.getTransparentIndex()));
        }
        return result;
    }

    private static final class TransparentIndexBlock extends ResourceBlock {
        private final short index;

        TransparentIndexBlock(short index) {
            this.index = index;
            setId(TRANSPARENT_INDEX_ID);
        }

        @Override
        public int getDataSize() {
            return 2;
        }

        @Override
        protected void writeBody(ByteBuffer out) {
            out.writeBytes(IntEncoder.shortToBytes(index));
        }
    }
}
