/*
 * Base of the library's own unchecked exceptions; a cause of the same kind may be carried.
 */
package com.imaging.core.internal.common.exceptions;

public class LibraryException extends RuntimeException {
    public LibraryException() {
    }

    public LibraryException(String message) {
        super(message);
    }

    public LibraryException(String message, LibraryException cause) {
        super(message, cause);
    }
}
