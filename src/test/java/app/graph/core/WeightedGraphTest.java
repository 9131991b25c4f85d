/*
 * Tests WeightedGraph through ListGraph, a subclass that fixes the node count, the two rates (10
 * and 4) and index lookup by list position. One test checks weight lookup and rate scaling. The
 * other checks where addEdge stores its arc.
 */
package app.graph.core;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class WeightedGraphTest {

    /** A graph over a fixed list of vertices, indexed by their position. */
    static class ListGraph extends WeightedGraph {
        final List<Vertex> vertices;

        ListGraph(Vertex... vertices) {
            this.vertices = Arrays.asList(vertices);
        }

        @Override
        public long nodeCount() {
            return vertices.size();
        }

        @Override
        public double firstRate() {
            return 10.0;
        }

        @Override
        public double secondRate() {
            return 4.0;
        }

        @Override
        int indexOf(Vertex node) {
            return vertices.indexOf(node);
        }
    }

    @Test
    public void looksUpWeightsAndScalesRates() {
        Vertex a = new Vertex();
        Vertex b = new Vertex();
        ListGraph g = new ListGraph(a, b);
        Edge e = new Edge();
        e.weight = 2.5;
        // The edge is stored under a's hashCode, so a gets weight 2.5. b has no entry and gets 0.
        g.entries.put(a.hashCode(), e);

        assertEquals(2.5, g.getWeight(a), 0.0);
        assertEquals(0.0, g.getWeight(b), 0.0);
        // Both results equal value times rate over two: 3 × 10 / 2 = 15 and 3 × 4 / 2 = 6.
        assertEquals(15.0, g.scaleByFirst(3.0), 1e-9);
        assertEquals(6.0, g.scaleBySecond(3.0), 1e-9);
    }

    @Test
    public void addEdgeStoresArcUnderSourceIndex() {
        Vertex a = new Vertex();
        Vertex b = new Vertex();
        ListGraph g = new ListGraph(a, b);
        g.addEdge(b, a, 0.75);

        // Edge b to a lands in the list at b's index 1, with target a's index 0.
        Arc arc = g.ranker.arcs.get(1).get(0);
        assertEquals(0, arc.target);
        assertEquals(0.75, arc.weight, 0.0);
    }
}
