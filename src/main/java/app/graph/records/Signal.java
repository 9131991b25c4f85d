/*
 * An Anchor subtype that declares nothing beyond what Anchor provides.
 */
package app.graph.records;

public class Signal
extends Anchor {
}
