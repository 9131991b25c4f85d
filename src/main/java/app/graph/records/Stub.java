/*
 * Message record with no members of its own, so it adds only a type.
 */
package app.graph.records;

public class Stub extends BaseMessage {
}
