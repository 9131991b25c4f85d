/*
 * An item that holds other items by index.
 */
package pdf.lib.core.internal.sys.base.collections;

public interface ElementSource {
    Object get(int index);
}
