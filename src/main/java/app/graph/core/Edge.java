/*
 * The weight stored for a vertex.
 */
package app.graph.core;

public class Edge {
    public double weight;
}
