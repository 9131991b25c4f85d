/*
 * Adjacency store: the arcs leaving each vertex index, in the order they were added.
 */
package app.graph.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Ranker {
    final Map<Integer, List<Arc>> arcs = new HashMap<>();

    public void put(int index, Arc arc) {
        arcs.computeIfAbsent(index, k -> new ArrayList<>()).add(arc);
    }
}
