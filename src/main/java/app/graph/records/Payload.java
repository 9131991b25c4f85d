/*
 * Duration subtype carrying a raw byte array and a chunk, both stored and returned by reference.
 * data starts null until setData is called, while chunk starts as a new Chunk.
 */
package app.graph.records;

import app.graph.parts.Chunk;

public class Payload extends Duration {
    private byte[] data;
    private Chunk chunk;

    public final Chunk getChunk() {
        return this.chunk;
    }

    public final byte[] getData() {
        return this.data;
    }

    public final void setData(byte[] data) {
        this.data = data;
    }

    public final void setChunk(Chunk chunk) {
        this.chunk = chunk;
    }

    public Payload() {
        this.chunk = new Chunk();
    }
}
