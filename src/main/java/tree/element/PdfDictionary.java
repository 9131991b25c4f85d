/*
 * Dictionary view of a pdf object, keyed either by plain strings or by PdfName values, with plain
 * and resolved lookups, key and value lists, removal, an emptiness test and access to a metadata
 * stream.
 */
package tree.element;

import pdf.library.core.base.runtime.system.collections.KeyValueMap;
import pdf.library.core.base.runtime.system.collections.ObjectList;

/**
 * Represents the pdf dictionary.
 */
public interface PdfDictionary extends PdfObject, PdfCatalog, KeyValueMap {
    PdfObject getEntry(String name);

    void putNamedEntry(PdfName name, PdfObject value);

    boolean containsKey(String name);

    PdfObject getNamedEntry(PdfName name);

    void putEntry(String name, PdfObject value);

    ObjectList getKeys();

    ObjectList getValues();

    PdfStream getMetadata();

    boolean isEmpty();

    void remove(String name);

    PdfObject getResolvedEntry(String name);

    void setEntry(String name, PdfObject value);

    boolean containsNamedKey(PdfName key);
}
