/*
 * Thrown when a layer belongs to another image.
 */
package com.imaging.lib.api.errors;

public class OwnershipException extends RuntimeException {
    public OwnershipException(String message) {
        super(message);
    }
}
