/*
 * A ViewPager page transformer that shrinks the pages beside the current one to 85 % and fades
 * them to half their opacity as they move away from the centre.
 */
package com.ixrotra.tool6.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/** Shrinks and fades the pages beside the current one, the more the farther they are from the centre. */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // position 0 is the centred page, -1 and 1 the pages one full page to the left and right
        float offset = Math.min(Math.abs(position), 1f);
        float scale = 1 - (1 - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1 - (1 - MIN_ALPHA) * offset);
    }
}
