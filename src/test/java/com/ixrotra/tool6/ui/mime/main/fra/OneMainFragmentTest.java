/*
 * Hosts the collage fragment in a bare FragmentActivity and follows a tap to the picture selector
 * and on to the next screen. When storage permissions are granted beforehand, a tap opens the
 * selector directly. `pick` checks the selector's configuration, feeds chosen files back through
 * its result listener and returns the screen started next. Without the permissions, a confirm
 * dialog and a permission request come first. Denying both leaves only the system's permission
 * request started.
 */
package com.ixrotra.tool6.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.tool6.ui.mime.image.ConcatActivity;
import com.ixrotra.tool6.ui.mime.image.StitchPicturesActivity;
import com.ixrotra.tool6.utils.GlideImageEngine;
import com.lgzgykc.jxhz.R;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OneMainFragmentTest {

    @Before
    public void forgetEarlierTaps() throws Exception {
        // the picker ignores a second open within 600 ms of the last one, timed from boot, and the
        // test clock starts near boot in every test
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // The field is static, hence the null target. Half of Long.MIN_VALUE keeps the time since
        // the last tap far beyond 600 ms, while avoiding the overflow that subtracting
        // Long.MIN_VALUE itself would cause.
        lastClick.setLong(null, Long.MIN_VALUE / 2);
    }

    /**
     * Each call builds a fresh host and fragment, committed at once and idled.
     */
    private FragmentActivity showCollageTab() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, OneMainFragment.newInstance()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Checks the picker that opened, picks the given files in it, and returns the screen then started. */
    private Intent pick(FragmentActivity activity, int max, String... paths) {
        // The first started intent must be the selector's own activity, which the test never runs.
        assertEquals(PictureSelectorSupporterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The test reads back the configuration the fragment just set up: images only, the given
        // limit, no camera and the Glide engine.
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        assertEquals(SelectMimeType.ofImage(), config.chooseMode);
        assertEquals(max, config.maxSelectNum);
        assertFalse(config.isDisplayCamera);
        assertTrue(config.imageEngine instanceof GlideImageEngine);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String path : paths) {
            // Each file's path and real path are set to the same value.
            LocalMedia media = LocalMedia.create();
            media.setPath(path);
            media.setRealPath(path);
            picked.add(media);
        }
        // Calling the result listener directly delivers the files as the selector would on
        // confirm. Idling then lets the fragment start its next screen.
        config.onResultCallListener.onResult(picked);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void buttonOpensThePickerAndThePickedImagesGoToTheirScreen() {
        // With both permissions granted up front, the tap goes straight to the selector with no
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity activity = showCollageTab();
        activity.findViewById(R.id.tv_one_ht).performClick();
        // The button allows up to 9 images and passes the picked paths on in order, together with
        // its layout type.
        Intent started = pick(activity, 9, "/sdcard/a.png", "/sdcard/b.png");
        assertEquals(ConcatActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Horizontal_Mosaic", started.getStringExtra("type"));
        assertEquals(Arrays.asList("/sdcard/a.png", "/sdcard/b.png"), started.getStringArrayListExtra("pathList"));
    }

    @Test
    public void templateOpensThePickerAndThePickedImagesGoToTheirScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity activity = showCollageTab();
        RecyclerView templates = activity.findViewById(R.id.fra_one_ry);
        // findViewHolderForAdapterPosition returns null for items that are not laid out, so the
        // list is scrolled and idled first.
        templates.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        templates.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The template at position 2 limits the pick to 4 images and opens the stitching screen
        // with the square layout.
        Intent started = pick(activity, 4, "/sdcard/a.png");
        assertEquals(StitchPicturesActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Square panels", started.getStringExtra("type"));
    }

    @Test
    public void refusedPermissionOpensNothing() {
        FragmentActivity activity = showCollageTab();
        activity.findViewById(R.id.tv_one_zy).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Both requested permissions are answered as denied.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // The only started intent is the system permission request itself. The queue is then
        // empty, so the selector never opened.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
