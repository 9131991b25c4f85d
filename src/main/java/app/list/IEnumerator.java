/*
 * Walks a collection's elements.
 */
package app.list;

import java.util.Iterator;

public interface IEnumerator extends Iterator {
}
