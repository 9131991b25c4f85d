/*
 * An empty BaseMessage subtype that adds no fields or behaviour.
 */
package app.graph.records;

public class Marker
extends BaseMessage {
}
