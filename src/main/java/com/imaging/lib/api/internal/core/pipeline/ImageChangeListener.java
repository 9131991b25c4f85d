/*
 * Marks a layered document as modified when its frame reports a change.
 */
package com.imaging.lib.api.internal.core.pipeline;

import lib.palette.bytes.PsdImage;

public final class ImageChangeListener implements Runnable {
    private final PsdImage image;

    public ImageChangeListener(PsdImage image) {
        this.image = image;
    }

    @Override
    public void run() {
        image.modified = true;
    }
}
