/*
 * An internal state that should not happen, such as a reader left at the wrong position.
 */
package pdf.lib.core.internal.sys.base;

public class InternalException extends IllegalStateException {
    public InternalException(String message) {
        super(message);
    }
}
