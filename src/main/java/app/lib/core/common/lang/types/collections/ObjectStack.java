/*
 * Last-in first-out stack of objects; toArray lists the top first.
 */
package app.lib.core.common.lang.types.collections;

import java.util.ArrayDeque;

public class ObjectStack extends ArrayDeque<Object> {
}
