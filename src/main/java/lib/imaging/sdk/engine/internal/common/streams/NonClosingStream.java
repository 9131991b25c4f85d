/*
 * Marks a stream whose owner keeps it open: a loader must not close it.
 */
package lib.imaging.sdk.engine.internal.common.streams;

public interface NonClosingStream {
}
