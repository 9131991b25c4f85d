/*
 * Unchecked failure while reading or writing a stream.
 */
package com.imaging.core.internal.common.exceptions;

public class IoFailure extends RuntimeException {
    public IoFailure(String message) {
        super(message);
    }
}
