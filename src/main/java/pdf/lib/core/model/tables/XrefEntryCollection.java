/*
 * Cross-reference entries keyed by object number and generation, in the order they were added.
 * An entry is filed under the number it has when it is added.
 */
package pdf.lib.core.model.tables;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import pdf.library.core.base.xref.XrefEntry;

public class XrefEntryCollection implements Iterable<XrefEntry> {
    private final Map<Long, XrefEntry> entries = new LinkedHashMap<Long, XrefEntry>();

    private static long key(int number, int generation) {
        return ((long) number << 20) | generation;
    }

    public XrefEntry get(int number, int generation) {
        return entries.get(key(number, generation));
    }

    public void add(XrefEntry entry) {
        entries.put(key(entry.getNumber(), entry.getGeneration()), entry);
    }

    public void remove(XrefEntry entry) {
        entries.remove(key(entry.getNumber(), entry.getGeneration()));
    }

    public boolean contains(XrefEntry entry) {
        return entry != null && entries.containsKey(key(entry.getNumber(), entry.getGeneration()));
    }

    public int size() {
        return entries.size();
    }

    public XrefEntry[] toArray() {
        return entries.values().toArray(new XrefEntry[0]);
    }

    public Iterator entryIterator() {
        return iterator();
    }

    @Override
    public Iterator<XrefEntry> iterator() {
        return new java.util.ArrayList<XrefEntry>(entries.values()).iterator();
    }
}
