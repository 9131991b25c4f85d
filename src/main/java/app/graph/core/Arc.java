/*
 * A weighted link to the vertex at index target.
 */
package app.graph.core;

public class Arc {
    public int target;
    public double weight;
}
