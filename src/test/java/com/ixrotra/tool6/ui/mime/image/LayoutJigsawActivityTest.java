/*
 * Robolectric tests for LayoutJigsawActivity, which places one or more pictures in a shape or
 * layout chosen from recycler_layout. open makes one solid picture per colour and starts the
 * activity with their paths. save confirms the title-bar save and checks the file has con_root's
 * size, and at maps a fraction of a child view to a pixel in a picture of con_root. HeldProvider
 * stands in for the file provider so one picture's load can be paused while a test changes the
 * layout. The one-picture test uses mMixtureAvatarView, and the two-picture tests use puzzle_view.
 */
package com.ixrotra.tool6.ui.mime.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.tool6.utils.BitmapUtil;
import com.lgzgykc.jxhz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileNotFoundException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutJigsawActivityTest {

    private static LayoutJigsawActivity open(int... colors) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int color : colors) {
            paths.add(Editors.image(color, color));
        }
        return Robolectric.buildActivity(LayoutJigsawActivity.class, new Intent().putStringArrayListExtra("pathList", paths)).setup().get();
    }

    /** The colour at (fx, fy), as fractions of view's size, in a picture of its ancestor root. */
    private static int at(Bitmap picture, View view, View root, float fx, float fy) {
        // Starts from the point inside view, then adds each ancestor's offset up to root. For
        // example, 0.5 of a 200-wide view at left 30, inside a parent at left 10, gives x = 100 +
        // 30 + 10 = 140.
        int x = (int) (view.getWidth() * fx), y = (int) (view.getHeight() * fy);
        // view must be a descendant of root; otherwise the walk climbs past root and ends in a
        // failure.
        for (View v = view; v != root; v = (View) v.getParent()) {
            x += v.getLeft();
            y += v.getTop();
        }
        return picture.getPixel(x, y);
    }

    private static void assertNear(int expected, int actual) {
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(actual) - Color.red(expected)) + Math.abs(Color.blue(actual) - Color.blue(expected))
                + Math.abs(Color.green(actual) - Color.green(expected)) < 60);
    }

    private static Bitmap save(Activity activity) {
        // Uses the first iv_title_right found in the activity, then confirms the dialog without
        // idling in between.
        activity.findViewById(R.id.iv_title_right).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("image"));
        View root = activity.findViewById(R.id.con_root);
        // Matching con_root's size lets at apply view offsets directly to the saved file.
        assertEquals(root.getWidth(), saved.getWidth());
        assertEquals(root.getHeight(), saved.getHeight());
        return saved;
    }

    @Test
    public void oneImageSwitchesItsShapeAndSaves() throws Exception {
        LayoutJigsawActivity activity = open(Color.RED);
        // Advances main-looper time by 100 ms before the first capture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View avatar = activity.findViewById(R.id.mMixtureAvatarView), root = activity.findViewById(R.id.con_root);
        RecyclerView shapes = activity.findViewById(R.id.recycler_layout);
        // One picture offers three shapes.
        assertEquals(3, shapes.getAdapter().getItemCount());
        // Near the top-left corner, the initial shape shows the red picture.
        assertNear(Color.RED, at(BitmapUtil.captureView(root), avatar, root, 0.02f, 0.02f));

        shapes.getChildAt(1).performClick();
        Bitmap saved = save(activity);
        assertNear(Color.RED, at(saved, avatar, root, 0.5f, 0.5f));
        // After choosing shape 1, the centre stays red but the corner turns white, so the new
        // shape no longer covers the corner.
        assertNear(Color.WHITE, at(saved, avatar, root, 0.02f, 0.02f));
    }

    /** The app's file provider, holding back the file whose path ends with {@code held} until {@code release}. */
    public static class HeldProvider extends FileProvider {
        /**
         * Static so the test can set it before the activity starts. Volatile because the test
         * writes it and openFile may read it on another thread.
         */
        static volatile String held = "";
        /**
         * Each latch counts once: asked opens when the held file is requested, and release lets
         * that request go on. Being static, they can fire only once per class load.
         */
        static final CountDownLatch asked = new CountDownLatch(1), release = new CountDownLatch(1);

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Only the held file blocks; every other file goes straight to FileProvider.
            if (uri.getPath().endsWith(held)) {
                asked.countDown();
                try {
                    release.await();
                } catch (InterruptedException e) {
                    // Interruption is reported as a missing file, so the override keeps the
                    // declared exception type.
                    throw new FileNotFoundException();
                }
            }
            return super.openFile(uri, mode);
        }
    }

    @Test
    public void aLayoutTappedWhileTheImagesDecodeShowsEachImageOnce() throws Exception {
        // Registers HeldProvider for the app's file provider authority, so content URIs under that
        // authority are served by it.
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.lgzgykc.jxhz.fileProvider";
        info.grantUriPermissions = true;
        Robolectric.buildContentProvider(HeldProvider.class).create(info);
        String blue = Editors.image(Color.BLUE, Color.BLUE);
        // Holds back only the blue file, matched by its path suffix starting at the last slash.
        HeldProvider.held = blue.substring(blue.lastIndexOf('/'));
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(Editors.image(Color.RED, Color.RED), blue));
        LayoutJigsawActivity activity = Robolectric.buildActivity(LayoutJigsawActivity.class, new Intent().putStringArrayListExtra("pathList", paths)).setup().get();
        assertTrue(HeldProvider.asked.await(20, TimeUnit.SECONDS)); // red decoded, blue held
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) activity.findViewById(R.id.recycler_layout)).getChildAt(1).performClick();
        // Releasing only after the switch makes the blue picture arrive after the layout has
        // changed.
        HeldProvider.release.countDown();

        View puzzle = activity.findViewById(R.id.puzzle_view), root = activity.findViewById(R.id.con_root);
        // Red near the top and blue near the bottom of the new layout show each picture placed
        // once in its own slot.
        Editors.waitFor(() -> Color.red(at(BitmapUtil.captureView(root), puzzle, root, 0.5f, 0.2f)) > 200);
        assertNear(Color.BLUE, at(save(activity), puzzle, root, 0.5f, 0.8f));
    }

    @Test
    public void twoImagesFillAPuzzleWhoseLayoutTheListSwitches() throws Exception {
        LayoutJigsawActivity activity = open(Color.RED, Color.BLUE);
        View puzzle = activity.findViewById(R.id.puzzle_view), root = activity.findViewById(R.id.con_root);
        // Waits until red appears in the left fifth, then expects blue on the right in the initial
        // layout.
        Editors.waitFor(() -> Color.red(at(BitmapUtil.captureView(root), puzzle, root, 0.2f, 0.5f)) > 200);
        assertNear(Color.BLUE, at(BitmapUtil.captureView(root), puzzle, root, 0.8f, 0.5f));
        RecyclerView layouts = activity.findViewById(R.id.recycler_layout);
        // Two pictures offer seven layouts.
        assertEquals(7, layouts.getAdapter().getItemCount());

        // Layout 1 must put red at the top and blue at the bottom of the saved file.
        layouts.getChildAt(1).performClick();
        Bitmap saved = save(activity);
        assertNear(Color.RED, at(saved, puzzle, root, 0.5f, 0.2f));
        assertNear(Color.BLUE, at(saved, puzzle, root, 0.5f, 0.8f));
    }
}
