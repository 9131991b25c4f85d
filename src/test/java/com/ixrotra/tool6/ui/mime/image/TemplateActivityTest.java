/*
 * Opens the template screen with a template drawable and checks that its frame is drawn. It then
 * fills one slot: a tap shows a dialog, confirming leads to a permission request that the test
 * answers by hand, and the started picker gets back one red-and-blue image. Saving, after a second
 * confirmation dialog, must return a PNG path. That file must keep the frame pixel and show the
 * picture at the slot's place. Without the img extra, no template views are added at all.
 */
package com.ixrotra.tool6.ui.mime.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lgzgykc.jxhz.R;
import com.vlibrary.sticker.mime.image.SImageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateActivityTest {
    private static final int RED = 0xffff0000;
    private static final int BLUE = 0xff0000ff;

    @Test
    public void pickedImageFillsTheSlotAndSavingWritesThePoster() throws Exception {
        TemplateActivity activity = Robolectric.buildActivity(TemplateActivity.class,
                new Intent().putExtra("img", R.mipmap.vbp_template_img_01)).setup().get();
        // Idling for 100 ms lets the posted loading and layout finish before pixels are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Pixel (2, 2) of the decoded template drawable is the reference for the frame, both on
        // screen and later in the saved poster.
        int frame = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.vbp_template_img_01).getPixel(2, 2);
        assertEquals(frame, Editors.shown(activity.findViewById(R.id.iv_layout)).getPixel(2, 2));

        // the slot asks for storage access first, then opens the picker for one image
        ImageView slot = activity.findViewById(R.id.item_pingjie_one);
        slot.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric only records the permission request. The test answers it by calling
        // onRequestPermissionsResult directly, and its two grants match a request for two
        // permissions.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        String path = Editors.image(RED, BLUE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SImageListActivity.class.getName(), picker.getComponent().getClassName());
        // The picker is limited to a single image.
        assertEquals(1, picker.getIntExtra("max", 0));
        ArrayList<String> picked = new ArrayList<>();
        picked.add(path);
        // The picker's reply carries the chosen paths as a string list under "image".
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("image", picked));
        Bitmap shown = Editors.shown(slot);
        // Row 45 shows red at x 10 and blue at x 110, so both colours of the picture are visible
        // in the slot.
        assertEquals(RED, shown.getPixel(10, 45));
        assertEquals(BLUE, shown.getPixel(110, 45));

        activity.findViewById(R.id.tv_ok).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String saved = shadowOf(activity).getResultIntent().getStringExtra("image");
        assertTrue(saved.endsWith(".png"));
        Bitmap poster = BitmapFactory.decodeFile(saved);
        assertEquals(frame, poster.getPixel(2, 2));
        // the slot's middle shows the picture: red left of the centre line, blue right of it
        int[] at = new int[2], in = new int[2];
        slot.getLocationInWindow(at);
        activity.findViewById(R.id.sticker).getLocationInWindow(in);
        int cx = at[0] - in[0] + slot.getWidth() / 2, cy = at[1] - in[1] + slot.getHeight() / 2;
        // Left of the centre line, a 10×20 box spanning 20 to 10 px from the centre must be all
        // near red within 30. The matching box on the right must be all near blue. The 20 px band
        // around the line is skipped.
        assertEquals(0, Editors.countFar(Bitmap.createBitmap(poster, cx - 20, cy - 10, 10, 20), RED, 30));
        assertEquals(0, Editors.countFar(Bitmap.createBitmap(poster, cx + 10, cy - 10, 10, 20), BLUE, 30));
    }

    @Test
    public void withoutImgNoTemplateShows() {
        TemplateActivity activity = Robolectric.buildActivity(TemplateActivity.class).setup().get();
        // Without the extra, the template container stays empty.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.layout_img)).getChildCount());
    }
}
