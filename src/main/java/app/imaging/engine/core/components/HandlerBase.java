/*
 * Base of the per-type value handlers kept in TypeHandlers.
 */
package app.imaging.engine.core.components;

public abstract class HandlerBase {
}
