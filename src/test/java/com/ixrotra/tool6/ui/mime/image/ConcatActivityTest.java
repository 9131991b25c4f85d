/*
 * Robolectric tests, with native graphics, for ConcatActivity joining two pictures. joinAndSave
 * builds two solid-colour images, starts the activity with their paths and a type extra, and waits
 * until the grid shows both. It then taps ok, confirms the dialog and decodes the file named in
 * the result intent. Each test checks where the two grid cells sit relative to each other and
 * samples the saved picture at each cell's centre. That sampling only works because the saved
 * picture has exactly the grid's size.
 */
package com.ixrotra.tool6.ui.mime.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lgzgykc.jxhz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConcatActivityTest {

    /** Joins a red and a blue picture of the given type, saves, and returns the saved picture with the grid it shows. */
    private static Object[] joinAndSave(String type) throws Exception {
        // Each picture is one uniform colour, so any pixel inside a cell tells which input landed
        // there.
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(Editors.image(Color.RED, Color.RED), Editors.image(Color.BLUE, Color.BLUE)));
        ConcatActivity activity = Robolectric.buildActivity(ConcatActivity.class,
                new Intent().putStringArrayListExtra("pathList", paths).putExtra("type", type)).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recycler);
        // Both cells must exist and both ImageViews must hold a bitmap before saving. waitFor
        // keeps idling the main looper until the images show.
        Editors.waitFor(() -> grid.getChildCount() == 2 && Editors.shown((ImageView) grid.getChildAt(1)) != null
                && Editors.shown((ImageView) grid.getChildAt(0)) != null);
        activity.findViewById(R.id.tv_ok).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets work queued by the confirm run before the result code is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("image"));
        // Equal sizes let grid view coordinates be used directly as bitmap coordinates in at.
        assertEquals(grid.getWidth(), saved.getWidth());
        assertEquals(grid.getHeight(), saved.getHeight());
        // Index 0 is the saved bitmap, and 1 and 2 are the first and second grid cells; at and
        // both tests rely on this order.
        return new Object[]{saved, grid.getChildAt(0), grid.getChildAt(1)};
    }

    /**
     * child is 1 or 2, an index into result. It reads the cell's centre from the saved bitmap: for
     * example, left 0, right 200, top 0, bottom 150 gives pixel (100, 75).
     */
    private static int at(Object[] result, int child) {
        View cell = (View) result[child];
        return ((Bitmap) result[0]).getPixel((cell.getLeft() + cell.getRight()) / 2, (cell.getTop() + cell.getBottom()) / 2);
    }

    private static void assertNear(int expected, int actual) {
        // The per-channel differences are summed and must stay under 60, so small colour shifts
        // pass. The failure message shows the actual colour in hex.
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(actual) - Color.red(expected)) + Math.abs(Color.blue(actual) - Color.blue(expected))
                + Math.abs(Color.green(actual) - Color.green(expected)) < 60);
    }

    @Test
    public void horizontalPutsThePicturesInOneRowAndSavesTheJoinedPicture() throws Exception {
        Object[] result = joinAndSave("Horizontal_Mosaic");
        View first = (View) result[1], second = (View) result[2];
        // The same top and touching edges mean one row, with the second cell directly to the right
        // of the first.
        assertEquals(first.getTop(), second.getTop());
        assertEquals(first.getRight(), second.getLeft());
        assertNear(Color.RED, at(result, 1));
        assertNear(Color.BLUE, at(result, 2));
    }

    @Test
    public void verticalStacksThePicturesAndSavesTheJoinedPicture() throws Exception {
        Object[] result = joinAndSave("Vertical_Titching");
        View first = (View) result[1], second = (View) result[2];
        assertEquals(first.getLeft(), second.getLeft());
        // A shared left edge, and the first cell's bottom equal to the second's top, mean one
        // column with the red cell above the blue one.
        assertEquals(first.getBottom(), second.getTop());
        assertNear(Color.RED, at(result, 1));
        assertNear(Color.BLUE, at(result, 2));
    }
}
