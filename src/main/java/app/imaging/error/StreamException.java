/*
 * A final IoFailure subtype that reports stream failures with only a message.
 */
package app.imaging.error;

import com.imaging.core.internal.common.exceptions.IoFailure;

public final class StreamException extends IoFailure {
    ///<summary>
    /// Initializes a new instance of the <see cref="StreamException"/> class.
    ///</summary>
    ///<param name="message">The message.</param>
    public StreamException(String message) {
        super(message);
    }
}
