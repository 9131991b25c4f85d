/*
 * A part of a record, held by reference; it carries no data of its own.
 */
package app.graph.parts;

public class Fragment {
}
