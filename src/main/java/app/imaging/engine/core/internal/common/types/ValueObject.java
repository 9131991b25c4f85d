/*
 * Marks a value type that has its own entry in TypeHandlers.
 */
package app.imaging.engine.core.internal.common.types;

public interface ValueObject {
}
