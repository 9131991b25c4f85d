/*
 * A final, message-only ImagingException subtype for parsing failures.
 */
package app.imaging.error;

public final class ParseException extends ImagingException {
    ///<summary>
    /// Initializes a new instance of the <see cref="ParseException"/> class.
    ///</summary>
    ///<param name="message">The message.</param>
    public ParseException(String message) {
        super(message);
    }
}
