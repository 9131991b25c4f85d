/*
 * One cross-reference entry: object number, generation, file offset, and for an object kept in an
 * object stream the number of that stream and the object's index in it. Type 0 is in use, 1 free.
 */
package pdf.library.core.base.xref;

import tree.element.IndirectObject;
import tree.element.PdfObject;

public class XrefEntry {
    private int number;
    private final int generation;
    private long offset;
    private int streamNumber;
    private int streamIndex;
    private int type;
    private boolean inObjectStream;

    public XrefEntry(int number, int generation, long offset) {
        this.number = number;
        this.generation = generation;
        this.offset = offset;
    }

    /**
     * The entry of an indirect object made in memory: in use, no offset yet.
     */
    public XrefEntry(PdfObject object) {
        this(((IndirectObject) object).getObjectNumber(), ((IndirectObject) object).getGeneration(), 0);
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public boolean isInObjectStream() {
        return inObjectStream;
    }

    public void setInObjectStream(boolean inObjectStream) {
        this.inObjectStream = inObjectStream;
    }

    public int getNumber() {
        return number;
    }

    public int getGeneration() {
        return generation;
    }

    public long getOffset() {
        return offset;
    }

    public int getStreamNumber() {
        return streamNumber;
    }

    public void setStreamNumber(int streamNumber) {
        this.streamNumber = streamNumber;
    }

    public void setStreamIndex(int streamIndex) {
        this.streamIndex = streamIndex;
    }

    /**
     * Made once when the cross-reference table class is initialized; its callers use nothing of it.
     */
    public static final class Loader {
    }
}
