/*
 * The GIF image is not in a state that allows the call.
 */
package app.imaging.lib.core.exceptions;

public class StateException extends IllegalStateException {
    public StateException(String message) {
        super(message);
    }
}
