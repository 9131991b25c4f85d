/*
 * Marks a layer model that removeLayerOfType takes out of a layered document.
 */
package com.imaging.lib.api.special;

public interface RemovableLayer {
}
