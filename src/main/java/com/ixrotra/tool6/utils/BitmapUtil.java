/*
 * Turns views into bitmaps: captureView draws a laid-out view into a new ARGB bitmap of its size,
 * so the screens can save what they show.
 */
package com.ixrotra.tool6.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class BitmapUtil {

    /** Draws the view as it is laid out into a new bitmap of its size; null while it has no size. */
    public static Bitmap captureView(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
