/*
 * Marks load options that carry a marker for a layered document.
 */
package com.imaging.lib.api.markers;

public interface Marker {
}
