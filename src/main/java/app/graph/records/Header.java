/*
 * Message header made of a short code, an int size, seven more shorts (kind, tag, level, mode,
 * gap, span, step) and an envelope. Every field is stored and returned as given. No setter checks
 * ranges or compares fields with each other, and each short holds a signed value from -32768 to
 * 32767. The envelope is held by reference: getEnvelope returns the stored object, so changes made
 * through it change this header.
 */
package app.graph.records;

public class Header extends BaseMessage {
    private short code;
    private int size;
    private short kind;
    private short tag;
    private short level;
    private short mode;
    private short gap;
    private short span;
    private short step;
    private Envelope envelope;

    public final void setMode(short param1) {
        this.mode = param1;
    }

    public final void setStep(short param1) {
        this.step = param1;
    }

    public final short getStep() {
        return this.step;
    }

    public final short getGap() {
        return this.gap;
    }

    public final int getSize() {
        return this.size;
    }

    public final Envelope getEnvelope() {
        Envelope envelope1 = this.envelope;
        return envelope1;
    }

    public final short getCode() {
        return this.code;
    }

    public final void setEnvelope(Envelope param1) {
        this.envelope = param1;
    }

    public final void setSize(int param1) {
        this.size = param1;
    }

    public final short getSpan() {
        return this.span;
    }

    public final short getLevel() {
        return this.level;
    }

    public final void setLevel(short param1) {
        this.level = param1;
    }

    public final void setTag(short param1) {
        this.tag = param1;
    }

    public final short getMode() {
        return this.mode;
    }

    public final void setCode(short param1) {
        this.code = param1;
    }

    public final void setGap(short param1) {
        this.gap = param1;
    }

    public final void setKind(short param1) {
        this.kind = param1;
    }

    public final short getKind() {
        return this.kind;
    }

    public final short getTag() {
        return this.tag;
    }

    public final void setSpan(short param1) {
        this.span = param1;
    }

    /**
     * The envelope starts as a new Envelope, so getEnvelope returns an object before any set.
     * setEnvelope stores whatever it is given.
     */
    public Header() {
        this.envelope = new Envelope();
    }

    /**
     * The rectangle a texture is drawn into and the texture's id.
     */
    private short x;
    private short y;
    private short width;
    private short height;
    private int textureId;
    public final short getX() {
        return this.x;
    }

    public final void setX(short x) {
        this.x = x;
    }

    public final short getY() {
        return this.y;
    }

    public final void setY(short y) {
        this.y = y;
    }

    public final short getWidth() {
        return this.width;
    }

    public final void setWidth(short width) {
        this.width = width;
    }

    public final short getHeight() {
        return this.height;
    }

    public final void setHeight(short height) {
        this.height = height;
    }

    public final int getTextureId() {
        return this.textureId;
    }

    public final void setTextureId(int textureId) {
        this.textureId = textureId;
    }
}
