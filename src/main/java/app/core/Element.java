/*
 * An element of a document model; HandlerRegistry keeps one handler per element class.
 */
package app.core;

public interface Element {
}
