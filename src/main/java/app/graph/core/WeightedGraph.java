/*
 * Base for graphs where a vertex's weight comes from a map keyed by the vertex's hash code.
 * Subclasses supply the node count, two rates and the vertex-to-index mapping. The two scale
 * methods divide a rate by the node count and multiply by the argument, and addEdge stores arcs in
 * the ranker under the source vertex's index.
 */
package app.graph.core;

import app.graph.util.lang.collections.generic.KeyedMap;

public abstract class WeightedGraph implements Graph {
    KeyedMap<Integer, Edge> entries;
    Ranker ranker;
    private boolean directed;

    // The node count is treated as an unsigned 32-bit value.
    @Override
    public double scaleByFirst(double d) {
        return firstRate() / (nodeCount() & 0xFFFFFFFFL) * d;
    }

    @Override
    public double scaleBySecond(double d) {
        return secondRate() / (nodeCount() & 0xFFFFFFFFL) * d;
    }

    @Override
    public abstract long nodeCount();

    @Override
    public double getWeight(Vertex vertex) {
        // The key is the hash code, so vertices with equal hash codes share one entry, and a
        // vertex with no entry reads as 0.0.
        int n = vertex.hashCode();
        if (entries.containsKey(n)) {
            Edge edge = entries.getValue(n);
            return edge.weight;
        }
        return 0.0D;
    }

    public void setDirected(boolean directed) {
        this.directed = directed;
    }

    final void addEdge(Vertex from, Vertex to, double weight) {
        Arc arc = new Arc();
        // Both ends go through the subclass's indexOf, so the ranker sees only indices and never
        // vertices.
        arc.target = indexOf(to);
        arc.weight = weight;
        ranker.put(indexOf(from), arc);
    }

    public abstract double firstRate();

    public abstract double secondRate();

    abstract int indexOf(Vertex node);

    WeightedGraph() {
        entries = new KeyedMap<>();
        ranker = new Ranker();
    }
}
