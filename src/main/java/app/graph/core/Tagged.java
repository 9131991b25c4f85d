/*
 * Empty marker interface: implementing it adds a type but no members.
 */
package app.graph.core;

public interface Tagged {
}
