/*
 * A pdf array such as [1 2 0 R /Name (text)]. Items are read with the reader's own object parsing,
 * so nested arrays, dictionaries and references nest to any depth.
 */
package tree.element;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import lexer.input.CharStream;
import lexer.input.InputReader;

/**
 * Holds a pdf array's items in order, reads them from "[ ... ]" and writes them back between
 * brackets. add, insert, addValues and setValue all give a non-reference item the array's parent
 * indirect object and call propagateChange(true); references keep their own parent. read fills the
 * list directly, without either step. getValue returns the live list, so edits made through it
 * also skip both steps.
 */
public class ArrayNode extends ValueNode implements PdfArray {
    private final List<PdfObject> items = new ArrayList<PdfObject>();

    public ArrayNode() {
    }

    public ArrayNode(PdfCatalog owner) {
        super(owner);
    }

    public ArrayNode(PdfCatalog owner, PdfObject[] items) {
        super(owner);
        addValues(items);
    }

    /**
     * A new array holding the items of the given one.
     */
    public ArrayNode(PdfArray array) {
        // The copy constructor puts items straight into the list, so their parents stay as they
        // were and no change is propagated.
        for (PdfObject item : array) {
            items.add(item);
        }
    }

    @Override
    public int getObjectKind() {
        return 6;
    }

    @Override
    public boolean matchBytes(byte[] block) {
        // Only the first byte is tested, and an empty block never matches.
        return block.length > 0 && block[0] == '[';
    }

    @Override
    public Object getValue() {
        return items;
    }

    @Override
    public void setValue(Object value) {
        items.clear();
        // setValue takes any Iterable; an item that is not a PdfObject throws ClassCastException
        // after the old items are already cleared.
        for (Object item : (Iterable<?>) value) {
            add((PdfObject) item);
        }
    }

    /**
     * The items that are no references belong to the same indirect object as the array.
     */
    @Override
    public void setParent(IndirectObject parent) {
        super.setParent(parent);
        for (PdfObject item : items) {
            if (!item.isReference()) {
                item.setParent(parent);
            }
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public PdfObject get(int index) {
        return items.get(index);
    }

    @Override
    public void add(PdfObject value) {
        if (!value.isReference()) {
            value.setParent(getParent());
        }
        items.add(value);
        propagateChange(true);
    }

    @Override
    public void addValues(PdfObject... values) {
        for (PdfObject value : values) {
            add(value);
        }
    }

    @Override
    public void insert(PdfObject value, int index) {
        if (!value.isReference()) {
            value.setParent(getParent());
        }
        items.add(index, value);
        propagateChange(true);
    }

    @Override
    public void remove(int index) {
        items.remove(index);
        propagateChange(true);
    }

    @Override
    public Iterator<PdfObject> iterator() {
        return items.iterator();
    }

    @Override
    protected void write(CharStream cs) {
        cs.writeChar('[');
        writeNested(cs, items);
        cs.writeChar(']');
    }

    @Override
    protected void read(InputReader reader, PdfObject[] holder) {
        if (reader.readChar() != '[') {
            throw error("Not an array");
        }
        items.clear();
        for (reader.consume(); reader.peek() != ']'; reader.consume()) {
            // Each item is parsed by the reader's createToken with this array as context, so
            // nested arrays and dictionaries are read inside this loop; a null token stops reading
            // with an error naming the position.
            PdfObject item = reader.createToken(this);
            if (item == null) {
                throw error("Unexpected token in array at " + reader.getPosition());
            }
            items.add(item);
        }
        // Reads the ']' that ended the loop, leaving the reader just after the array.
        reader.readChar();
    }
}
