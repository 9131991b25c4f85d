/*
 * The colour mode data section: its length, then the bytes (the colour table of an indexed
 * document, empty otherwise).
 */
package com.imaging.lib.api.internal.core.sections;

import app.document.core.internal.system.common.conversion.IntEncoder;
import app.image.model.ByteBuffer;

public final class ColorModeData {
    private byte[] data;

    public ColorModeData(byte[] data) {
        this.data = data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void writeTo(ByteBuffer out) {
        out.writeBytes(IntEncoder.intToBytes(data.length));
        out.writeBytes(data);
    }
}
