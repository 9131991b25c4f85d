/*
 * The node cannot give the value.
 */
package app.paint.engine.core.lib.util.error;

public class UnavailableException extends IllegalStateException {
    public UnavailableException() {
    }
}
