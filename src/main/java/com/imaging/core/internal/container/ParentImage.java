/*
 * The image an EPS document was read from, disposed with it.
 */
package com.imaging.core.internal.container;

public interface ParentImage {
    void dispose();
}
