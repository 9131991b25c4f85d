/*
 * One cross-reference entry: object number, generation, file offset, and for an object kept in an
 * object stream the number of that stream and the object's index in it.
 */
package pdf.library.core.base.xref;

public class XrefEntry {
    private final int number;
    private final int generation;
    private long offset;
    private int streamNumber;
    private int streamIndex;

    public XrefEntry(int number, int generation, long offset) {
        this.number = number;
        this.generation = generation;
        this.offset = offset;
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

    public int getStreamIndex() {
        return streamIndex;
    }

    public void setStreamIndex(int streamIndex) {
        this.streamIndex = streamIndex;
    }
}
