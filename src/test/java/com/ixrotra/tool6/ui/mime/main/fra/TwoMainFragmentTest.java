/*
 * Robolectric test of the second main fragment's five buttons. With both storage permissions
 * granted first, each click must start the picture selector limited to one image. When the
 * selector's result listener is then called with one picked image, the button's own editor must
 * start with that image's real path under "path". The selector config is read from the shared
 * SelectorProviders instance, so the listener called is whichever one the latest click left there.
 */
package com.ixrotra.tool6.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.ixrotra.tool6.ui.mime.image.ImageBeautyActivity;
import com.ixrotra.tool6.ui.mime.image.ImageEditActivity;
import com.ixrotra.tool6.ui.mime.image.ImageHueActivity;
import com.ixrotra.tool6.ui.mime.image.PictureFilterActivity;
import com.ixrotra.tool6.ui.mime.image.StickerActivity;
import com.lgzgykc.jxhz.R;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TwoMainFragmentTest {

    @Test
    public void eachButtonPicksOneImageThenOpensItsEditorWithThePath() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TwoMainFragment.newInstance()).commitNow();
        // buttons and editors are parallel arrays: the button at index i must lead to the editor
        // at index i.
        int[] buttons = {R.id.tv_two_wz, R.id.tv_two_sd, R.id.tv_two_my, R.id.tv_two_tz, R.id.tv_two_lj};
        Class<?>[] editors = {ImageEditActivity.class, ImageHueActivity.class, ImageBeautyActivity.class,
                StickerActivity.class, PictureFilterActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // Drains and advances the main looper before each click so work left from the previous
            // round runs first.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            activity.findViewById(buttons[i]).performClick();
            // getNextStartedActivity consumes the recorded intent, so the one read after the
            // callback is the editor's and not the picker's again.
            Intent picker = shadowOf(activity).getNextStartedActivity();
            assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.getComponent().getClassName());
            // The shared selector config must allow exactly one image.
            assertEquals(1, SelectorProviders.getInstance().getSelectorConfig().maxSelectNum);

            LocalMedia picked = new LocalMedia();
            picked.setRealPath("/sdcard/DCIM/photo" + i + ".jpg");
            ArrayList<LocalMedia> result = new ArrayList<>();
            result.add(picked);
            // Plays the selector's part by handing the listener a one-item list.
            SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
            Intent editor = shadowOf(activity).getNextStartedActivity();
            assertEquals(editors[i].getName(), editor.getComponent().getClassName());
            // Each round uses a different file name, from photo0.jpg to photo4.jpg, so a path left
            // over from an earlier button fails the check.
            assertEquals("/sdcard/DCIM/photo" + i + ".jpg", editor.getStringExtra("path"));
        }
    }
}
