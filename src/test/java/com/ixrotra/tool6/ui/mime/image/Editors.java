/*
 * Common steps for the image editor tests: building an input picture file, driving the main looper
 * until asynchronous image work shows up, reading what an ImageView displays, and sending taps,
 * saves and confirm dialogs. Tests usually call image first and pass its path to an activity. They
 * then alternate user actions with waitFor, which checks identity or pixels of the shown bitmap.
 * Every helper idles or touches the Robolectric main looper, so they belong on the test thread.
 */
package com.ixrotra.tool6.ui.mime.image;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.lgzgykc.jxhz.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** What the editor tests share: a picture file made in the test, waiting for background work, user taps. */
final class Editors {

    /** A 120x90 PNG whose left half is {@code left} and right half {@code right}; storage access is granted. */
    static String image(int left, int right) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted on each call, before the activity under test is started
        // with the file.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 90; y++) {
                // Columns 0 to 59 get left and columns 60 to 119 get right, so sampling x = 10
                // reads left and x = 100 reads right.
                bitmap.setPixel(x, y, x < 60 ? left : right);
            }
        }
        // createTempFile picks a unique name per call, so several images in one test never
        // overwrite each other.
        File file = File.createTempFile("input", ".png", app.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the colours read back exactly; the quality argument has no
            // effect for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 20 seconds of wall-clock time, because idling the looper does not
        // advance work that finishes elsewhere. Between checks the thread sleeps 20 ms, and
        // reaching the deadline fails the test.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Idling first delivers anything posted to the main thread before the condition is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    static Bitmap shown(ImageView view) {
        // Returns null when nothing is shown; a drawable that isn't a BitmapDrawable would throw
        // ClassCastException. Tests compare the returned object by identity to notice a new
        // result.
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Taps the title bar's save icon inside the include {@code includeId}, then 确定 in the confirm dialog. */
    static void save(Activity activity, int includeId) {
        // Scoping the lookup to the include picks the save icon of that particular title bar.
        activity.findViewById(includeId).findViewById(R.id.iv_title_right).performClick();
        // Idling before reading the dialog and again after confirming lets work queued by each tap
        // run before the caller checks results.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View view, float x, float y, long time) {
        // Down and up are sent at the same point, 40 ms apart.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 40, MotionEvent.ACTION_UP, x, y, 0));
    }

    static void doubleTap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        tap(view, x, y, now);
        // The second tap starts 100 ms after the first, inside the platform's usual double-tap
        // window.
        tap(view, x, y, now + 100);
    }

    /** How many pixels lie farther than {@code distance} (sum over r, g, b) from {@code color}. */
    static int countFar(Bitmap bitmap, int color, int distance) {
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int p = bitmap.getPixel(x, y);
                // Manhattan distance over red, green and blue, ignoring alpha. For example,
                // 0xff806050 and 0xff706050 differ by 16, all in red.
                if (Math.abs(Color.red(p) - Color.red(color)) + Math.abs(Color.green(p) - Color.green(color))
                        + Math.abs(Color.blue(p) - Color.blue(color)) > distance) {
                    count++;
                }
            }
        }
        return count;
    }
}
