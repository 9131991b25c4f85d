/*
 * A list of the indirect objects below a node.
 */
package app.pdf.engine.common.system.lang.references;

public interface IndirectObjectList {
    int size();

    Object get(int index);
}
