/*
 * Base of the graph nodes that wrap other records.
 */
package app.graph.records;

public class Node {
}
