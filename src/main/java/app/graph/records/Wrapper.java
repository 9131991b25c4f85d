/*
 * A Node subtype that adds no fields or methods of its own.
 */
package app.graph.records;

public class Wrapper
extends Node {
}
