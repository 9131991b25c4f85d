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

    public final void setMode(short mode) {
        this.mode = mode;
    }

    public final void setStep(short step) {
        this.step = step;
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
        return this.envelope;
    }

    public final short getCode() {
        return this.code;
    }

    public final void setEnvelope(Envelope envelope) {
        this.envelope = envelope;
    }

    public final void setSize(int size) {
        this.size = size;
    }

    public final short getSpan() {
        return this.span;
    }

    public final short getLevel() {
        return this.level;
    }

    public final void setLevel(short level) {
        this.level = level;
    }

    public final void setTag(short tag) {
        this.tag = tag;
    }

    public final short getMode() {
        return this.mode;
    }

    public final void setCode(short code) {
        this.code = code;
    }

    public final void setGap(short gap) {
        this.gap = gap;
    }

    public final void setKind(short kind) {
        this.kind = kind;
    }

    public final short getKind() {
        return this.kind;
    }

    public final short getTag() {
        return this.tag;
    }

    public final void setSpan(short span) {
        this.span = span;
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
