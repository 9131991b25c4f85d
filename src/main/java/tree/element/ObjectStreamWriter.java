/*
 * Contract for an object stream that tracks member object numbers against a source object, looks
 * them up and serializes them.
 */
package tree.element;

import pdf.library.core.base.runtime.system.collections.ObjectList;

/**
 * Provides access to the entries of an object stream
 */
public interface ObjectStreamWriter {

    void write();

    IndirectObject getObject(long objectNumber);

    void addObject(IndirectObject item);

    ObjectList getObjectIds();

    IndirectObject getSource();

    void remove(int objectId);
}
