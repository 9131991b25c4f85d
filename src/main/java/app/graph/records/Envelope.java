/*
 * Bundles a Message, header and body byte arrays and a ByteArrayReader in one final RootNode. Each
 * field is set and read by reference, with no copying or checks. EnvelopeFrame links to it through
 * its envelope field.
 */
package app.graph.records;

import app.image.io.ByteArrayReader;
import app.core.RootNode;
import app.image.model.ImageSettings;

public final class Envelope
extends RootNode {
    private Message message;
    private byte[] header;
    private byte[] body;
    /**
     * Supplied from outside rather than built from header or body, so it is independent of those
     * arrays.
     */
    private ByteArrayReader reader;

    public final byte[] getHeader() {
        return this.header;
    }

    public final void setBody(byte[] body) {
        this.body = body;
    }

    public final void setMessage(Message message) {
        this.message = message;
    }

    public final void setReader(ByteArrayReader reader) {
        this.reader = reader;
    }

    public final ByteArrayReader getReader() {
        return this.reader;
    }

    public final Message getMessage() {
        return this.message;
    }

    public final void setHeader(byte[] header) {
        this.header = header;
    }

    public final byte[] getBody() {
        return this.body;
    }

    /**
     * Describes the image the envelope holds; made with the envelope.
     */
    private final ImageSettings descriptor = new ImageSettings();
    public final ImageSettings getDescriptor() {
        return this.descriptor;
    }
}
