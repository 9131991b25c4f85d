/*
 * Common base of the library's node and record types.
 */
package app.core;

public abstract class RootNode {
}
