/*
 * Extends Duration with head and body byte arrays and a Buffer made with the object.
 */
package app.graph.records;

public class ImagePayload
extends Duration {
    private byte[] body;
    private byte[] head;
    /**
     * No setter exists, so getBuffer always returns the instance created here.
     */
    private Buffer buffer = new Buffer();

    /**
     * The arrays are stored by reference, so later changes by the caller show through the getters.
     */
    public final void setHead(byte[] head) {
        this.head = head;
    }

    public final void setBody(byte[] body) {
        this.body = body;
    }

    public final byte[] getHead() {
        return this.head;
    }

    public final byte[] getBody() {
        return this.body;
    }

    public final Buffer getBuffer() {
        return this.buffer;
    }

    /**
     * Describes the image the body holds.
     */
    private ImageInfo header;
    public final ImageInfo getHeader() {
        return this.header;
    }

    public final void setHeader(ImageInfo header) {
        this.header = header;
    }
}
