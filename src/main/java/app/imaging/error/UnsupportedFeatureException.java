/*
 * A final ArgumentException subtype, so handlers of ArgumentException or ImagingException also
 * catch it.
 */
package app.imaging.error;

public final class UnsupportedFeatureException extends ArgumentException {
    ///<summary>
    /// Initializes a new instance of the <see cref="UnsupportedFeatureException"/> class.
    ///</summary>
    ///<param name="message">Exception message.</param>
    public UnsupportedFeatureException(String message) {
        super(message);
    }

    public UnsupportedFeatureException() {
        this("The operation is not supported.");
    }
}
