/*
 * A stream is too large to be held in memory whole.
 */
package app.imaging.core.runtime.lang.system;

public class StreamTooLargeException extends RuntimeException {
}
