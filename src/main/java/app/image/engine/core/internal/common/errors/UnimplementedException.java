/*
 * The image type does not implement this call.
 */
package app.image.engine.core.internal.common.errors;

public class UnimplementedException extends UnsupportedOperationException {
    public UnimplementedException() {
    }
}
