/*
 * The layers of a tree level, in drawing order.
 */
package app.paint.engine.core.collect;

import java.util.ArrayList;

public class LayerList<T> extends ArrayList<T> {
}
