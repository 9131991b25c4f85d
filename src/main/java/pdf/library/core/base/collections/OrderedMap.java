/*
 * Map that keeps its keys in insertion order.
 */
package pdf.library.core.base.collections;

import java.util.LinkedHashMap;

public class OrderedMap<K, V> extends LinkedHashMap<K, V> {
}
