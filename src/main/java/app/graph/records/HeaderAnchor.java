/*
 * An Anchor subtype that declares nothing beyond what Anchor provides.
 */
package app.graph.records;

public class HeaderAnchor
extends Anchor {
}
