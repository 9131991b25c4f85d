/*
 * Robolectric tests for ImageHueActivity. Its NumTipSeekBar starts at 127, and its add and
 * subtract icons step the bar by one. Each bar change produces a new bitmap asynchronously, so the
 * tests wait for the shown bitmap object or a pixel to change before checking colours. They then
 * save through the title bar and read the file from the result intent. The first test drives
 * brightness to full and switches radio buttons, and the second fires 25 quick adds and expects
 * both screen and file to settle on the last value.
 */
package com.ixrotra.tool6.ui.mime.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.lgzgykc.jxhz.R;
import com.vlibrary.sticker.widget.view.NumTipSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageHueActivityTest {

    @Test
    public void eachBarChangeReprocessesAndTheResultIsSaved() throws Exception {
        String path = Editors.image(0xff806040, 0xff4080a0);
        ImageHueActivity activity = Robolectric.buildActivity(ImageHueActivity.class,
                new Intent().putExtra("path", path)).setup().get();
        ImageView image = activity.findViewById(R.id.iv_img_edit);
        NumTipSeekBar bar = activity.findViewById(R.id.seekbar);
        Bitmap original = Editors.shown(image);
        assertEquals(127, bar.getSelectProgress());
        // radiobutton_one is hidden on this screen.
        assertEquals(View.GONE, activity.findViewById(R.id.radiobutton_one).getVisibility());

        activity.findViewById(R.id.iv_image_hue_add).performClick();
        assertEquals(128, bar.getSelectProgress());
        Editors.waitFor(() -> Editors.shown(image) != original);
        // At bar value 128 the left half's red goes from 0x80 to 0x81, so one step moves red by
        // one.
        assertEquals(0x81, Color.red(Editors.shown(image).getPixel(10, 10)));

        Editors.tap(bar, bar.getWidth() - 1, bar.getHeight() / 2f, SystemClock.uptimeMillis());
        assertEquals(255, bar.getSelectProgress());
        // With the bar at 255, red at (10, 10) must reach its maximum, 0xff.
        Editors.waitFor(() -> Color.red(Editors.shown(image).getPixel(10, 10)) == 0xff);

        Bitmap brightened = Editors.shown(image);
        activity.findViewById(R.id.radiobutton_three).performClick();
        // Switching to the third radio button resets the bar to 127 and produces a new bitmap.
        assertEquals(127, bar.getSelectProgress());
        Editors.waitFor(() -> Editors.shown(image) != brightened);
        activity.findViewById(R.id.iv_image_hue_subtract).performClick();
        // Waits until blue at (10, 10) drops below 0xc0 after the subtract.
        Editors.waitFor(() -> Color.blue(Editors.shown(image).getPixel(10, 10)) < 0xc0);

        Editors.save(activity, R.id.include_iamge_hue);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("image"));
        // The saved file keeps the full brightening: red on the left and green at (100, 10) on the
        // right stay above 0xf0.
        assertTrue(Color.red(saved.getPixel(10, 10)) > 0xf0);
        assertTrue(Color.green(saved.getPixel(100, 10)) > 0xf0);
    }

    @Test
    public void quickTapsEndShownAndSavedAtTheBarsValue() throws Exception {
        ImageHueActivity activity = Robolectric.buildActivity(ImageHueActivity.class,
                new Intent().putExtra("path", Editors.image(0xff806040, 0xff4080a0))).setup().get();
        ImageView image = activity.findViewById(R.id.iv_img_edit);
        for (int i = 0; i < 25; i++) {
            activity.findViewById(R.id.iv_image_hue_add).performClick();
        }
        // 127 + 25 = 152.
        assertEquals(152, ((NumTipSeekBar) activity.findViewById(R.id.seekbar)).getSelectProgress());
        // 0x80 + 25 = 0x99, matching the one-per-step change seen in the first test on the same
        // picture.
        Editors.waitFor(() -> Color.red(Editors.shown(image).getPixel(10, 10)) == 0x99);
        // The extra pause lets any result still in progress arrive before saving, and the saved
        // red may differ by at most 2.
        Thread.sleep(300);
        Editors.save(activity, R.id.include_iamge_hue);
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("image"));
        assertEquals(0x99, Color.red(saved.getPixel(10, 10)), 2);
    }
}
