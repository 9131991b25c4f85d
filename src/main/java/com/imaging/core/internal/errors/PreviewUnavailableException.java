/*
 * The document has no preview to draw.
 */
package com.imaging.core.internal.errors;

public class PreviewUnavailableException extends UnsupportedOperationException {
    public PreviewUnavailableException(String message) {
        super(message);
    }
}
