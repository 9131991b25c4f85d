/*
 * An indirect object: "n g obj <value> endobj" at the top level, the reference "n g R" inside
 * another object. A reference read without its object resolves it through the document's
 * cross-reference table when its value is asked for, so objects that refer to each other load one
 * at a time; one made over another indirect object shares its value. The conversions (toDictionary, toArray, ...) resolve to the value.
 */
package tree.element;

import java.util.Collections;
import lexer.input.CharStream;
import lexer.input.InputReader;
import org.docs.engine.runtime.xref.XrefTable;

/**
 * One class serves as both an indirect object and a reference to it. getValue looks for the value
 * in order: its own value, then the wrapped object's value, then the value of the object the
 * cross-reference table holds for this number and generation. Every conversion goes through that
 * lookup, so a reference read without its object loads it only when first used. setValue sets the
 * changed flag unless the node is locked.
 */
public class IndirectNode extends ValueNode implements IndirectObject {
    private int objectNumber;
    private int generation;
    private PdfObject value;
    /**
     * The indirect object this one was made over (same number and generation), whose value it
     * shares until it is given its own.
     */
    private IndirectObject wrapped;
    private boolean changed;

    public IndirectNode() {
    }

    public IndirectNode(PdfCatalog owner, int objectNumber, int generation) {
        super(owner);
        this.objectNumber = objectNumber;
        this.generation = generation;
        // A node made over an owner that is itself the indirect object with the same number and
        // generation, e.g. 5 0 over object 5 0, reads that owner's value until it gets its own.
        if (owner instanceof IndirectObject && ((IndirectObject) owner).getObjectNumber() == objectNumber
                && ((IndirectObject) owner).getGeneration() == generation) {
            wrapped = (IndirectObject) owner;
        }
    }

    @Override
    public int getObjectKind() {
        return 8;
    }

    @Override
    public boolean matchBytes(byte[] block) {
        // The block must be two digit runs and then R or obj, separated by white space; after the
        // keyword only white space or a delimiter may follow, so "1 0 Rx" and "-1 0 R" fail.
        return new String(block, java.nio.charset.StandardCharsets.ISO_8859_1).matches("(?s)\\d+\\s+\\d+\\s+(R|obj)([\\s\\[\\]<>/(%].*)?");
    }

    @Override
    public boolean matchStream(InputReader reader) {
        // Reads three tokens ahead and rewinds in finally, so the reader ends where it started,
        // whether the test matched, failed or threw.
        long at = reader.getPosition();
        try {
            String kind;
            return isInteger(reader.readToken()) && isInteger(reader.readToken())
                    && ("R".equals(kind = reader.readToken()) || "obj".equals(kind));
        } finally {
            reader.setPosition(at, 0);
        }
    }

    private static boolean isInteger(String token) {
        return token.matches("\\d+");
    }

    @Override
    public int getObjectNumber() {
        return objectNumber;
    }

    @Override
    public int getGeneration() {
        return generation;
    }

    @Override
    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    @Override
    public boolean isChanged() {
        return changed;
    }

    @Override
    public PdfObject getObject() {
        return (PdfObject) getValue();
    }

    @Override
    public Object getValue() {
        if (value == null && wrapped != null) {
            return wrapped.getValue();
        }
        if (value == null && getDelegate() != null) {
            XrefTable xref = getXrefTable();
            PdfObject target = xref == null ? null : xref.getObject(objectNumber, generation);
            // The target != this test keeps a node that the table holds as its own object from
            // asking itself again without end.
            if (target != null && target != this) {
                return target.getValue();
            }
        }
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = (PdfObject) value;
        // A non-reference value is given this object as parent. A null value makes later reads
        // fall back to the wrapped object or the table again.
        if (this.value != null && !this.value.isReference()) {
            this.value.setParent(this);
        }
        if (!isLocked()) {
            changed = true;
        }
    }

    private PdfObject resolved() {
        return (PdfObject) getValue();
    }

    @Override
    public PdfDictionary toDictionary() {
        return resolved() == null ? null : resolved().toDictionary();
    }

    @Override
    public PdfWrapper toStream() {
        return resolved() == null ? null : resolved().toStream();
    }

    @Override
    public PdfArray toArray() {
        return resolved() == null ? null : resolved().toArray();
    }

    @Override
    public PdfNumber toPdfNumber() {
        return resolved() == null ? null : resolved().toPdfNumber();
    }

    @Override
    public PdfString toPdfString() {
        return resolved() == null ? null : resolved().toPdfString();
    }

    @Override
    public PdfName toPdfName() {
        return resolved() == null ? null : resolved().toPdfName();
    }

    @Override
    public PdfBoolean toBoolean() {
        return resolved() == null ? null : resolved().toBoolean();
    }

    @Override
    protected void write(CharStream cs) {
        // A node written inside another object has a non-empty context and is written only as its
        // reference.
        if (cs.getContext().size() > 0) {
            cs.writeString(objectNumber + " " + generation + " R");
        } else {
            cs.writeString(objectNumber + " " + generation + " obj\r\n");
            writeNested(cs, Collections.singletonList((PdfObject) getValue()));
            cs.writeString("\r\nendobj");
        }
    }

    @Override
    protected void read(InputReader reader, PdfObject[] holder) {
        String number = reader.readToken();
        String gen = reader.readToken();
        String keyword = reader.readToken();
        if (!isInteger(number) || !isInteger(gen) || !("R".equals(keyword) || "obj".equals(keyword))) {
            throw error("Indirect object expected at " + reader.getPosition());
        }
        objectNumber = Integer.parseInt(number);
        generation = Integer.parseInt(gen);
        if ("obj".equals(keyword)) {
            PdfObject parsed = reader.createToken(this);
            if (parsed == null) {
                throw error("Object value expected at " + reader.getPosition());
            }
            // The value is set directly rather than through setValue, so reading leaves the
            // changed flag false.
            value = parsed;
            if (!parsed.isReference()) {
                parsed.setParent(this);
            }
            // "endobj" may be missing; when another token follows the value, the position is
            // restored so that token is read next.
            long at = reader.getPosition();
            if (!"endobj".equals(reader.readToken())) {
                reader.setPosition(at, 0);
            }
        }
    }
}
