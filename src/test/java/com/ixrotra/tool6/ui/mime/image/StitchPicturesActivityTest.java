/*
 * Builds the stitching screen from solid-colour images for each layout type and checks where each
 * colour lands. `open` writes one single-colour file per colour, starts the activity with the path
 * list and type, and waits until the first colour shows up in the puzzle. `at` turns fractions of
 * the puzzle's size into pixel positions in a picture of the root view. Both a live capture and
 * the saved file fit that picture, because the saved bitmap matches the root's size.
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
import android.widget.TextView;

import com.ixrotra.tool6.utils.BitmapUtil;
import com.lgzgykc.jxhz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StitchPicturesActivityTest {

    /**
     * Each colour becomes its own image file, filled wholly with that colour, and the paths keep
     * the order of the arguments.
     */
    private static StitchPicturesActivity open(String type, int... colors) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int color : colors) {
            paths.add(Editors.image(color, color));
        }
        StitchPicturesActivity activity = Robolectric.buildActivity(StitchPicturesActivity.class,
                new Intent().putStringArrayListExtra("pathList", paths).putExtra("type", type)).setup().get();
        View puzzle = activity.findViewById(R.id.puzzle_view);
        // The wait ends once fewer than 90% of the puzzle's pixels are far from the first colour.
        // On a 300×600 puzzle, for example, that means under 162000 far pixels, so at least a
        // tenth of the puzzle shows the first image.
        Editors.waitFor(() -> Editors.countFar(BitmapUtil.captureView(puzzle), colors[0], 60) < puzzle.getWidth() * puzzle.getHeight() * 0.9);
        return activity;
    }

    /** The colour at (fx, fy), as fractions of the puzzle's size, in a picture of conRoot. */
    private static int at(Activity activity, Bitmap root, float fx, float fy) {
        // getLeft and getTop are relative to the puzzle's parent, so this mapping holds only when
        // the bitmap starts at that parent's origin.
        View puzzle = activity.findViewById(R.id.puzzle_view);
        return root.getPixel(puzzle.getLeft() + (int) (puzzle.getWidth() * fx), puzzle.getTop() + (int) (puzzle.getHeight() * fy));
    }

    /**
     * The channel differences are summed and must stay under 60. For example, 0xffe01010 against
     * pure red gives 31 + 16 + 16 = 63, which fails; on failure the actual colour is reported in
     * hex.
     */
    private static void assertNear(int expected, int actual) {
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(actual) - Color.red(expected)) + Math.abs(Color.blue(actual) - Color.blue(expected))
                + Math.abs(Color.green(actual) - Color.green(expected)) < 60);
    }

    @Test
    public void upDownFillsThePuzzleSelectsAPieceAndSaves() throws Exception {
        StitchPicturesActivity activity = open("Splicing up and down", Color.RED, Color.BLUE);
        // The title is the second child of the included header bar.
        assertEquals("上下拼接", ((TextView) ((android.view.ViewGroup) activity.findViewById(R.id.include_stitch_pictures)).getChildAt(1)).getText());
        View puzzle = activity.findViewById(R.id.puzzle_view);
        // A tap three quarters of the way down lands in the lower half, which in the up-down
        // layout holds the second image, at index 1.
        Editors.tap(puzzle, puzzle.getWidth() / 2f, puzzle.getHeight() * 0.75f, SystemClock.uptimeMillis());
        // The selected piece is kept in a private field, so it is read by reflection.
        Field selected = StitchPicturesActivity.class.getDeclaredField("degreeIndex");
        selected.setAccessible(true);
        assertEquals(1, selected.getInt(activity));

        Editors.save(activity, R.id.include_stitch_pictures);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("image"));
        View root = activity.findViewById(R.id.con_root);
        // The saved file has the root view's size, not the puzzle's, which is why at() can sample
        // it with root-relative offsets.
        assertEquals(root.getWidth(), saved.getWidth());
        assertEquals(root.getHeight(), saved.getHeight());
        assertNear(Color.RED, at(activity, saved, 0.5f, 0.25f));
        assertNear(Color.BLUE, at(activity, saved, 0.5f, 0.75f));
    }

    @Test
    public void eachTypeHasItsPanels() throws Exception {
        StitchPicturesActivity leftRight = open("Left and right splicing", Color.RED, Color.BLUE);
        Bitmap shown = BitmapUtil.captureView(leftRight.findViewById(R.id.con_root));
        assertNear(Color.RED, at(leftRight, shown, 0.25f, 0.5f));
        assertNear(Color.BLUE, at(leftRight, shown, 0.75f, 0.5f));

        // With four images, the square layout puts them in path order: top-left, top-right,
        // bottom-left, bottom-right.
        StitchPicturesActivity square = open("Square panels", Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW);
        shown = BitmapUtil.captureView(square.findViewById(R.id.con_root));
        assertNear(Color.RED, at(square, shown, 0.25f, 0.25f));
        assertNear(Color.BLUE, at(square, shown, 0.75f, 0.25f));
        assertNear(Color.GREEN, at(square, shown, 0.25f, 0.75f));
        assertNear(Color.YELLOW, at(square, shown, 0.75f, 0.75f));
    }
}
