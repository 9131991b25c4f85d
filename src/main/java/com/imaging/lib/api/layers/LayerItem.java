/*
 * One layer of a layered document: a named frame placed at a position in the document.
 */
package com.imaging.lib.api.layers;

import app.image.model.FrameLike;

public class LayerItem extends FrameLike {
    private final String name;
    private final int left;
    private final int top;

    public LayerItem(String name, int left, int top, int width, int height, int[] argb) {
        super(width, height, argb, 0L);
        this.name = name;
        this.left = left;
        this.top = top;
    }

    public String getName() {
        return name;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    /** True when any pixel is not fully opaque. */
    @Override
    public boolean needsAlpha() {
        for (int argb : readPixels(getBounds())) {
            if (argb >>> 24 != 0xff) {
                return true;
            }
        }
        return false;
    }
}
