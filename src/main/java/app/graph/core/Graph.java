/*
 * A graph that reports its node count, the weight of a vertex and rates scaled per node.
 */
package app.graph.core;

public interface Graph {
    double scaleByFirst(double d);

    double scaleBySecond(double d);

    long nodeCount();

    double getWeight(Vertex vertex);
}
