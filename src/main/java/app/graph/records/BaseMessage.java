/*
 * Abstract RootNode subtype that the message records extend; it declares no members.
 */
package app.graph.records;

import app.core.RootNode;

public abstract class BaseMessage
extends RootNode {
}
