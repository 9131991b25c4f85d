/*
 * RootNode subtype with no members of its own, so it adds only a type.
 */
package app.graph.records;

import app.core.RootNode;

public final class Bundle extends RootNode {
}
