/*
 * A pdf dictionary such as <</Type/Page/Count 3>>, keeping its keys in order. Where the keyword
 * "stream" follows the closing >>, reading goes on into the data and the holder receives a
 * stream object with the same entries.
 */
package tree.element;

import java.util.LinkedHashMap;
import java.util.Map;
import lexer.input.CharStream;
import lexer.input.InputReader;
import pdf.library.core.base.runtime.system.collections.ObjectList;

/**
 * Keeps a dictionary's entries in a LinkedHashMap, so keys are listed and written in insertion or
 * file order. putEntry, and setValue and setEntry through it, give a non-reference value the
 * dictionary's parent and call propagateChange; read fills the map directly. getResolvedEntry
 * turns a reference entry into the object the cross-reference table holds. The sharing constructor
 * lets two nodes work on one map, so an edit through either is seen by both.
 */
public class DictionaryNode extends ValueNode implements PdfDictionary {
    private final Map<String, PdfObject> entries;

    public DictionaryNode() {
        entries = new LinkedHashMap<String, PdfObject>();
    }

    protected DictionaryNode(PdfCatalog owner) {
        super(owner);
        entries = new LinkedHashMap<String, PdfObject>();
    }

    /**
     * A view that shares the entries of the given dictionary.
     */
    @SuppressWarnings("unchecked")
    protected DictionaryNode(PdfDictionary shared) {
        super(shared);
        // The map is taken from the other dictionary's getValue, not copied; setParent then gives
        // the shared non-reference values that dictionary's parent.
        entries = (Map<String, PdfObject>) shared.toDictionary().getValue();
        setParent(shared.toDictionary().getParent());
    }

    @Override
    public int getObjectKind() {
        return 7;
    }

    @Override
    public boolean matchBytes(byte[] block) {
        // Two bytes are needed, so a lone '<', which opens a hex string, does not match.
        return block.length > 1 && block[0] == '<' && block[1] == '<';
    }

    @Override
    public Object getValue() {
        return entries;
    }

    @Override
    public void setValue(Object value) {
        entries.clear();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
            // Keys must be Strings and values PdfObjects; a bad pair throws after the map is
            // cleared and the earlier pairs are put.
            putEntry((String) e.getKey(), (PdfObject) e.getValue());
        }
    }

    @Override
    public PdfObject getEntry(String name) {
        return entries.get(name);
    }

    @Override
    public void putNamedEntry(PdfName name, PdfObject value) {
        putEntry(name.getName(), value);
    }

    @Override
    public boolean containsKey(String name) {
        return entries.containsKey(name);
    }

    @Override
    public PdfObject getNamedEntry(PdfName name) {
        return getEntry(name.getName());
    }

    @Override
    public void putEntry(String name, PdfObject value) {
        // A reference value keeps its own parent. Putting an existing key replaces its value but
        // keeps the key's place in the order.
        if (!value.isReference()) {
            value.setParent(getParent());
        }
        entries.put(name, value);
        propagateChange(true);
    }

    /**
     * The values that are no references belong to the same indirect object as the dictionary.
     */
    @Override
    public void setParent(IndirectObject parent) {
        super.setParent(parent);
        for (PdfObject value : entries.values()) {
            if (!value.isReference()) {
                value.setParent(parent);
            }
        }
    }

    @Override
    public ObjectList getKeys() {
        ObjectList keys = new ObjectList();
        for (String key : entries.keySet()) {
            keys.add(key);
        }
        return keys;
    }

    @Override
    public ObjectList getValues() {
        ObjectList values = new ObjectList();
        for (PdfObject value : entries.values()) {
            values.add(value);
        }
        return values;
    }

    @Override
    public PdfStream getMetadata() {
        PdfObject metadata = getResolvedEntry("Metadata");
        return metadata == null ? null : metadata.toStream();
    }

    @Override
    public boolean isEmpty() {
        return entries.isEmpty();
    }

    @Override
    public void remove(String name) {
        // Removing an absent key changes nothing and propagates nothing.
        if (entries.remove(name) != null) {
            propagateChange(true);
        }
    }

    /**
     * The entry, where it is a reference the indirect object the document has loaded for it.
     * Conversions such as toDictionary on that object give its value.
     */
    @Override
    public PdfObject getResolvedEntry(String name) {
        PdfObject entry = getEntry(name);
        // Only an IndirectObject entry is looked up, and only when a delegate and a
        // cross-reference table exist. Otherwise, or when the table has nothing for that number
        // and generation, the entry itself is returned. E.g. /Pages 2 0 R gives the object the
        // table holds as 2 0.
        if (entry instanceof IndirectObject && getDelegate() != null && getXrefTable() != null) {
            IndirectObject reference = (IndirectObject) entry;
            PdfObject loaded = getXrefTable().getObject(reference.getObjectNumber(), reference.getGeneration());
            return loaded != null ? loaded : entry;
        }
        return entry;
    }

    /**
     * Like putEntry, but a null value removes the entry.
     */
    @Override
    public void setEntry(String name, PdfObject value) {
        if (value == null) {
            remove(name);
        } else {
            putEntry(name, value);
        }
    }

    @Override
    public boolean containsNamedKey(PdfName key) {
        return containsKey(key.getName());
    }

    @Override
    protected void write(CharStream cs) {
        // Each key becomes a NameNode placed before its value, so writeNested gets the flat list
        // key, value, key, value, and keys get the name's #xx escaping.
        java.util.List<PdfObject> items = new java.util.ArrayList<PdfObject>();
        for (Map.Entry<String, PdfObject> e : entries.entrySet()) {
            NameNode key = new NameNode();
            key.setValue(e.getKey());
            items.add(key);
            items.add(e.getValue());
        }
        cs.writeString("<<");
        writeNested(cs, items);
        cs.writeString(">>");
    }

    @Override
    protected void read(InputReader reader, PdfObject[] holder) {
        if (!"<<".equals(reader.readToken())) {
            throw error("Not a dictionary");
        }
        entries.clear();
        // Each pass reads a name key and then its value through createToken; a non-name key or a
        // missing value throws, and a repeated key keeps the later value at the first key's place.
        for (reader.consume(); reader.peek() != '>'; reader.consume()) {
            PdfObject key = reader.createToken(this);
            if (!(key instanceof PdfName)) {
                throw error("Dictionary key expected at " + reader.getPosition());
            }
            PdfObject value = reader.createToken(this);
            if (value == null) {
                throw error("Dictionary value expected at " + reader.getPosition());
            }
            entries.put(((PdfName) key).getName(), value);
        }
        if (!">>".equals(reader.readToken())) {
            throw error("Dictionary end expected at " + reader.getPosition());
        }
        // The position after ">>" is kept so that, when the next token is not "stream", that token
        // is given back to the reader.
        long end = reader.getPosition();
        if ("stream".equals(reader.readToken())) {
            // The stream gets the same delegate and a copy of the entries, and then reads its
            // data; holder[0] tells the caller to use the stream in place of this dictionary.
            StreamNode stream = new StreamNode();
            stream.setDelegate(getDelegate());
            ((DictionaryNode) stream).entries.putAll(entries);
            stream.readData(reader);
            holder[0] = stream;
        } else {
            reader.setPosition(end, 0);
        }
    }
}
