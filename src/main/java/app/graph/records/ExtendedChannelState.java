/*
 * Inherits all of ChannelState's fields and accessors and adds nothing.
 */
package app.graph.records;

public class ExtendedChannelState
extends ChannelState {
}
