/*
 * Robolectric tests for ImageEditActivity's text stickers on a uniform blue picture. Text typed in
 * et_content and added with iv_add becomes a sticker in the StickerView, and the colour list sets
 * its text colour. A double tap on a sticker loads its text back for editing, and a tap elsewhere
 * or on another sticker ends that edit. Colour checks capture fl_canvas with BitmapUtil and count
 * pixels close to a colour, so they test what is drawn rather than internal state. Saving returns
 * a file as wide as the canvas.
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
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.tool6.utils.BitmapUtil;
import com.lgzgykc.jxhz.R;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditActivityTest {
    private static final int BLUE = 0xff3060c0;

    private static int near(Bitmap bitmap, int color) {
        // Counts pixels within distance 60 of color as the total minus countFar. For example, a
        // 120x90 bitmap has 10800 pixels, so 10700 far pixels leave 100 near.
        return bitmap.getWidth() * bitmap.getHeight() - Editors.countFar(bitmap, color, 60);
    }

    @Test
    public void textIsAddedEditedOnDoubleTapAndSaved() throws Exception {
        String path = Editors.image(BLUE, BLUE);
        ImageEditActivity activity = Robolectric.buildActivity(ImageEditActivity.class,
                new Intent().putExtra("path", path)).setup().get();
        ImageView image = activity.findViewById(R.id.iv_img);
        // The picture loads asynchronously, and waiting for a drawable keeps later captures from
        // seeing an empty image.
        Editors.waitFor(() -> image.getDrawable() != null);
        EditText content = activity.findViewById(R.id.et_content);
        RecyclerView colors = activity.findViewById(R.id.rv_color);
        StickerView stickers = activity.findViewById(R.id.stickers_layout);
        View canvas = activity.findViewById(R.id.fl_canvas);

        activity.findViewById(R.id.iv_add).performClick();
        // Adding with empty text must only show a toast and create no sticker.
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        assertEquals(0, stickers.getStickerCount());

        // Colour item 2 is chosen before adding, so the new sticker takes that colour.
        colors.getChildAt(2).performClick();
        content.setText("Hi");
        activity.findViewById(R.id.iv_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, stickers.getStickerCount());
        // A successful add clears the input.
        assertEquals("", content.getText().toString());
        // More than 10 pixels near the chosen colour show that the text was drawn on the canvas.
        assertTrue(near(BitmapUtil.captureView(canvas), -13581724) > 10);

        float cx = stickers.getWidth() / 2f, cy = stickers.getHeight() / 2f;
        // A double tap at the view's centre, where the new sticker is expected, reloads its text
        // into the input.
        Editors.doubleTap(stickers, cx, cy);
        assertEquals("Hi", content.getText().toString());
        content.append("!");
        colors.getChildAt(5).performClick();
        // While editing, picking colour 5 recolours the existing sticker, so no pixels of the
        // earlier colour remain.
        assertEquals(0, near(BitmapUtil.captureView(canvas), -13581724));
        assertTrue(near(BitmapUtil.captureView(canvas), -34890) > 10);

        // A tap near the corner, away from the sticker, ends the edit and clears the input.
        Editors.tap(stickers, 2, 2, android.os.SystemClock.uptimeMillis());
        assertEquals("", content.getText().toString());
        Editors.doubleTap(stickers, cx, cy);
        // The appended "!" was stored in the sticker during the edit.
        assertEquals("Hi!", content.getText().toString());

        Editors.save(activity, R.id.include_image_edit);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("image"));
        // The saved file has the canvas width and shows the recoloured text.
        assertEquals(canvas.getWidth(), saved.getWidth());
        assertTrue(near(saved, -34890) > 10);
    }

    @Test
    public void selectingAnotherStickerEndsTheEdit() throws Exception {
        ImageEditActivity activity = Robolectric.buildActivity(ImageEditActivity.class,
                new Intent().putExtra("path", Editors.image(BLUE, BLUE))).setup().get();
        EditText content = activity.findViewById(R.id.et_content);
        RecyclerView colors = activity.findViewById(R.id.rv_color);
        StickerView stickers = activity.findViewById(R.id.stickers_layout);
        shadowOf(Looper.getMainLooper()).idle();
        colors.getChildAt(2).performClick();
        content.setText("AAAAAAAAAAAA");
        activity.findViewById(R.id.iv_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        colors.getChildAt(5).performClick();
        content.setText("B");
        activity.findViewById(R.id.iv_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        float cx = stickers.getWidth() / 2f, cy = stickers.getHeight() / 2f;
        // Assumes the long first sticker reaches a fifth of the width left of centre, so this
        // double tap hits it rather than the short second one.
        Editors.doubleTap(stickers, cx - stickers.getWidth() / 5f, cy);
        assertEquals("AAAAAAAAAAAA", content.getText().toString());
        // Stamping this tap 1000 ms later keeps it from joining the earlier double tap. Tapping
        // the other sticker at the centre must end the edit.
        Editors.tap(stickers, cx, cy, android.os.SystemClock.uptimeMillis() + 1000);
        assertEquals("", content.getText().toString());
        // With the edit ended, choosing colour 3 must leave both stickers in their own colours.
        colors.getChildAt(3).performClick();
        Bitmap shown = BitmapUtil.captureView(activity.findViewById(R.id.fl_canvas));
        assertTrue(near(shown, -34890) > 10);
        assertTrue(near(shown, -13581724) > 10);
    }
}
