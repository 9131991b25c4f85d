/*
 * Robolectric test for ImageBeautyActivity's whitening and smoothing seek bars. savedRed taps the
 * title-bar save, expects the success toast, and returns the red channel at (10, 10) of the newest
 * file in Pictures/dearxy. This lets each save be compared with what the screen showed. The test
 * starts from a two-tone picture and pushes each bar to its maximum, waiting for the shown bitmap
 * object to change. It then returns both bars to zero and expects the very same original bitmap
 * back.
 */
package com.ixrotra.tool6.ui.mime.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.lgzgykc.jxhz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageBeautyActivityTest {

    private static int savedRed(ImageBeautyActivity activity) {
        activity.findViewById(R.id.include_iamge_beauty).findViewById(R.id.iv_title_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "dearxy").listFiles();
        // Taking the last path in sorted order relies on later saves sorting after earlier ones in
        // that folder.
        Arrays.sort(files);
        // Pixel (10, 10) lies in the left half, whose red is 0x80 in the input.
        return Color.red(BitmapFactory.decodeFile(files[files.length - 1].getPath()).getPixel(10, 10));
    }

    @Test
    public void whiteningShowsAndSavesAndBothBarsAtZeroShowTheOriginal() throws Exception {
        String path = Editors.image(0xff806050, 0xff706050);
        ImageBeautyActivity activity = Robolectric.buildActivity(ImageBeautyActivity.class,
                new Intent().putExtra("path", path)).setup().get();
        ImageView image = activity.findViewById(R.id.iv_img_edit);
        SeekBar smooth = activity.findViewById(R.id.mSmoothValueBar);
        SeekBar white = activity.findViewById(R.id.mWhiteValueBar);
        Bitmap original = Editors.shown(image);
        // Before any edit, the saved red stays within 6 of the input's 0x80.
        assertTrue(Math.abs(savedRed(activity) - 0x80) < 6);

        // Tapping the bar's last pixel jumps it to its maximum, which the next assert confirms.
        Editors.tap(white, white.getWidth() - 1, white.getHeight() / 2f, SystemClock.uptimeMillis());
        assertEquals(white.getMax(), white.getProgress());
        // A loading dialog must be showing while the change is processed, and waitFor needs both a
        // new bitmap and that dialog closed.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        Editors.waitFor(() -> Editors.shown(image) != original && !loading.isShowing());
        int whitened = Color.red(Editors.shown(image).getPixel(10, 10));
        // Full whitening must raise red by more than 40 over 0x80.
        assertTrue(whitened > 0x80 + 40);
        assertTrue(Math.abs(savedRed(activity) - whitened) < 6);

        Bitmap whitenedShown = Editors.shown(image);
        Editors.tap(smooth, smooth.getWidth() - 1, smooth.getHeight() / 2f, SystemClock.uptimeMillis());
        // Waits until the smoothing result replaces the whitened bitmap, comparing by identity.
        Editors.waitFor(() -> Editors.shown(image) != whitenedShown);
        // smoothing blurs the edge between the two halves: the last red-0x80 column takes some of the 0x70 side
        assertTrue(Color.red(Editors.shown(image).getPixel(59, 45)) < whitened);

        Editors.tap(smooth, 0, smooth.getHeight() / 2f, SystemClock.uptimeMillis());
        Editors.tap(white, 0, white.getHeight() / 2f, SystemClock.uptimeMillis());
        assertEquals(0, smooth.getProgress() + white.getProgress());
        // assertSame, not equals: with both bars at zero, the activity must show the original
        // bitmap object again, not a reprocessed copy.
        assertSame(original, Editors.shown(image));
        assertTrue(Math.abs(savedRed(activity) - 0x80) < 6);
    }
}
