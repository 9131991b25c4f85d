/*
 * A read-only collection of items of one type.
 */
package app.pdf.core.common.system.runtime;

public interface ItemCollection<T> extends Iterable<T> {
}
