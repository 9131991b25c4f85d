/*
 * A vertex of a graph; it is known by its identity and hash code.
 */
package app.graph.core;

public class Vertex {
}
