/*
 * A marker: load options of a layered document may carry it, and a chunk record may hold one.
 */
package com.imaging.lib.api.markers;

public interface Marker {
}
