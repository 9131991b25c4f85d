/*
 * An indirect object could not be loaded from where the cross-reference table says it is.
 */
package pdf.lib.core.internal.sys.base;

public class ObjectLoadException extends RuntimeException {
    public ObjectLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
