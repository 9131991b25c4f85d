/*
 * A GIF application extension: an 8-byte name, a 3-byte authentication code and the data. An XMP
 * extension keeps its packet as raw bytes followed by the 257-byte magic trailer that lets
 * readers skip it, and is written with the 0x00 block terminator after that (258 bytes in all);
 * other data are written in sub-blocks of up to 255 bytes.
 */
package app.imaging.lib.core.gifblocks;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.gif.image.GifBlock;
import app.paint.engine.core.io.ByteSink;

public class ApplicationExtension implements GifBlock {
    private String name = "";
    private byte[] authCode = new byte[3];
    private byte[] data = new byte[0];

    /** 0x01, then 0xFF down to 0x00. */
    static byte[] magicTrailer() {
        byte[] trailer = new byte[257];
        trailer[0] = 1;
        for (int i = 1; i < 257; i++) {
            trailer[i] = (byte) (256 - i);
        }
        return trailer;
    }

    boolean isXmp() {
        return "XMP Data".equals(name) && Arrays.equals(authCode, "XMP".getBytes(StandardCharsets.US_ASCII));
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public byte[] getAuthCode() {
        return authCode;
    }

    public void setAuthCode(byte[] authCode) {
        this.authCode = authCode;
    }

    public byte[] getData() {
        return data;
    }

    /** XMP data get the magic trailer appended unless they already end with it. */
    public void setData(byte[] data) {
        byte[] trailer = magicTrailer();
        if (isXmp() && (data.length < trailer.length
                || !Arrays.equals(Arrays.copyOfRange(data, data.length - trailer.length, data.length), trailer))) {
            data = Arrays.copyOf(data, data.length + trailer.length);
            System.arraycopy(trailer, 0, data, data.length - trailer.length, trailer.length);
        }
        this.data = data;
    }

    @Override
    public void writeBlock(ByteSink writer) {
        byte[] header = new byte[14];
        header[0] = 0x21;
        header[1] = (byte) 0xff;
        header[2] = 11;
        byte[] nameBytes = Arrays.copyOf(name.getBytes(StandardCharsets.US_ASCII), 8);
        System.arraycopy(nameBytes, 0, header, 3, 8);
        if (authCode != null) {
            System.arraycopy(authCode, 0, header, 11, 3);
        }
        writer.write(header, 0, header.length);
        if (isXmp()) {
            writer.write(data, 0, data.length);
            writer.writeByte(0);
            return;
        }
        GifFrame.writeSubBlocks(writer, data);
    }
}
