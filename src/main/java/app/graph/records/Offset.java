/*
 * Anchor subtype with no members of its own. It reuses the single copied point.
 */
package app.graph.records;

public class Offset extends Anchor {
}
