/*
 * Reads big-endian numbers from a layer tree's bytes.
 */
package app.paint.engine.core.lib.util.source;

public class DataSource {
    private final java.nio.ByteBuffer data;

    public DataSource(byte[] data) {
        this.data = java.nio.ByteBuffer.wrap(data);
    }

    public int readInt() {
        return data.getInt();
    }

    public float readFloat() {
        return data.getFloat();
    }
}
