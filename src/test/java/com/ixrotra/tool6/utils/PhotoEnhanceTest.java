/*
 * Tests PhotoEnhance on a 4x4 bitmap filled with one colour, reading pixel (1,1) with a tolerance
 * of 1 per channel. Native graphics mode makes the bitmap work produce real pixel values. The
 * tests check that the three adjustment types leave the colour as it is until something is set,
 * that brightness and contrast settings add up, and that saturation 0 gives grey.
 */
package com.ixrotra.tool6.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEnhanceTest {
    /**
     * The channels 160, 100 and 40 sit away from 0 and 255, so a shift in either direction shows
     * before it is clipped.
     */
    private static final int COLOR = Color.rgb(160, 100, 40);

    private static PhotoEnhance enhance() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(COLOR);
        return new PhotoEnhance(bitmap);
    }

    private static void assertColor(int r, int g, int b, Bitmap bitmap) {
        int p = bitmap.getPixel(1, 1);
        assertEquals(r, Color.red(p), 1);
        assertEquals(g, Color.green(p), 1);
        assertEquals(b, Color.blue(p), 1);
    }

    @Test
    public void valueOf127LeavesTheImageAndChangesCombine() {
        PhotoEnhance enhance = enhance();
        for (int type = 0; type < 3; type++) {
            assertColor(160, 100, 40, enhance.handleImage(type));
        }
        // The expected 190, 130, 70 is each channel raised by 30.
        enhance.setBrightness(157);
        assertColor(190, 130, 70, enhance.handleImage(1));
        // Contrast acts on top of the brightness already set: type 2 spreads 190, 130, 70 to 252,
        // 132, 12, raising red and lowering blue.
        enhance.setContrast(254);
        assertColor(252, 132, 12, enhance.handleImage(2));
    }

    @Test
    public void saturationZeroGivesGrey() {
        PhotoEnhance enhance = enhance();
        enhance.setSaturation(0);
        int p = enhance.handleImage(0).getPixel(1, 1);
        // Grey means all three channels are equal, within the tolerance of 1.
        assertEquals(Color.red(p), Color.green(p), 1);
        assertEquals(Color.green(p), Color.blue(p), 1);
    }
}
