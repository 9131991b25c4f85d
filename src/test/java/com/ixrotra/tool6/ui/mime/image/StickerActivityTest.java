/*
 * Opens the sticker screen on a plain grey image and taps the first face in the list, which adds
 * exactly one sticker. It then saves and decodes the result. The middle of the saved picture must
 * differ strongly from grey, while a small box at its left edge must stay grey.
 */
package com.ixrotra.tool6.ui.mime.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lgzgykc.jxhz.R;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerActivityTest {
    private static final int GREY = 0xff808080;

    @Test
    public void tappedFaceIsAddedAndSavedWithTheImage() throws Exception {
        String path = Editors.image(GREY, GREY);
        StickerActivity activity = Robolectric.buildActivity(StickerActivity.class,
                new Intent().putExtra("path", path)).setup().get();
        // Idling the main looper runs the posted work, so the face list is filled before it is
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView faces = activity.findViewById(R.id.recycler_st);
        StickerView stickers = activity.findViewById(R.id.stickers_layout);
        assertEquals(12, faces.getAdapter().getItemCount());

        // The list has not been scrolled, so the first laid-out child is the first face.
        faces.getChildAt(0).performClick();
        assertEquals(1, stickers.getStickerCount());

        Editors.save(activity, R.id.include_sticker);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("image"));
        int cx = saved.getWidth() / 2, cy = saved.getHeight() / 2;
        Bitmap middle = Bitmap.createBitmap(saved, cx - 10, cy - 10, 20, 20);
        // The 20×20 square around the centre has 400 pixels. More than 50 of them must be counted
        // as far from grey with tolerance 60, which shows the sticker was drawn into the saved
        // file.
        assertTrue(Editors.countFar(middle, GREY, 60) > 50);
        // and the picture around it
        assertEquals(0, Editors.countFar(Bitmap.createBitmap(saved, 0, cy - 5, 10, 10), GREY, 60));
    }
}
