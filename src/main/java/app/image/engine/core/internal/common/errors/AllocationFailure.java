/*
 * An array for pixel data could not be allocated.
 */
package app.image.engine.core.internal.common.errors;

public class AllocationFailure extends Error {
}
