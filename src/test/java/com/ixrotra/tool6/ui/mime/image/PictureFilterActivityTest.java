/*
 * Drives the filter screen under Robolectric's native graphics on a two-colour image. It waits for
 * the filter strip to hold one preview per entry in the filters array and checks that every
 * preview differs from the first one. It then selects position 1 and waits for the edited image to
 * turn grey. Finally it saves and reads the written file back, which must be grey as well.
 */
package com.ixrotra.tool6.ui.mime.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.tool6.ui.adapter.FilterAdapter;
import com.lgzgykc.jxhz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureFilterActivityTest {

    /**
     * A pixel counts as grey when red differs from green, and green from blue, by less than 8
     * each. For example, 0xffc04020 has red 0xc0 and green 0x40, which are 128 apart, so it is not
     * grey. Red and blue are never compared directly, but the two checks together keep them under
     * 16 apart.
     */
    private static boolean grey(int pixel) {
        return Math.abs(Color.red(pixel) - Color.green(pixel)) < 8 && Math.abs(Color.green(pixel) - Color.blue(pixel)) < 8;
    }

    @Test
    public void everyFilterHasADifferentPreviewAndTheChosenOneIsSaved() throws Exception {
        String path = Editors.image(0xffc04020, 0xff2080c0);
        PictureFilterActivity activity = Robolectric.buildActivity(PictureFilterActivity.class,
                new Intent().putExtra("path", path)).setup().get();
        RecyclerView strip = activity.findViewById(R.id.rv);
        String[] names = activity.getResources().getStringArray(R.array.filters);
        // The strip fills asynchronously, so the adapter is cast and read only after its count
        // matches the number of names.
        Editors.waitFor(() -> strip.getAdapter().getItemCount() == names.length);
        FilterAdapter adapter = (FilterAdapter) strip.getAdapter();
        for (int i = 1; i < names.length; i++) {
            // Preview 0 is the reference, and each later preview must differ from it pixel by
            // pixel; the filter's name is the failure message.
            assertFalse(names[i], adapter.getItem(i).sameAs(adapter.getItem(0)));
        }

        ImageView image = activity.findViewById(R.id.iv_img_edit);
        // Before any filter is picked, the shown image still has its original colour at (10, 10).
        assertFalse(grey(Editors.shown(image).getPixel(10, 10)));
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("黑白", adapter.getFilter(adapter.getSelectedIndex()));
        // The filter is not applied at once, so the test polls the shown bitmap until that point
        // turns grey.
        Editors.waitFor(() -> grey(Editors.shown(image).getPixel(10, 10)));

        Editors.save(activity, R.id.include_picture_filter);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("image"));
        // Both sampled points of the saved file must be grey, not only the one checked on screen.
        assertTrue(grey(saved.getPixel(10, 10)) && grey(saved.getPixel(100, 10)));
    }
}
