/*
 * A texture-cache entry built from a payload: the image envelope and the offset of its pixels.
 */
package app.render.textures;

import app.graph.records.Envelope;

public class TextureEntry {
    private int offset;
    private Envelope content;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public Envelope getContent() {
        return content;
    }

    public void setContent(Envelope content) {
        this.content = content;
    }
}
