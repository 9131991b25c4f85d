/*
 * A collection of key/value entries.
 */
package pdf.library.core.base.runtime.system.collections;

public interface KeyValueMap {
}
