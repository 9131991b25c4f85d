/*
 * Stand-in for com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing (xinlan ImageEditor
 * library, not on Maven Central, native there): the filters and the skin smoothing/whitening,
 * done in Java on the bitmap's pixels.
 */
package com.xinlan.imageeditlibrary.editimage.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {

    /**
     * Colour matrices (rows r, g, b; columns r, g, b, offset) of filters 1-11: grey, old photo,
     * warm, cold, negative, bright, dark, high contrast, faded, vivid, vintage (which also darkens
     * the corners). Filter 0 is the original.
     */
    private static final float[][] MATRICES = {
            null,
            {.299f, .587f, .114f, 0, .299f, .587f, .114f, 0, .299f, .587f, .114f, 0},
            {.393f, .769f, .189f, 0, .349f, .686f, .168f, 0, .272f, .534f, .131f, 0},
            {1.1f, 0, 0, 20, 0, 1.05f, 0, 5, 0, 0, .9f, -20},
            {.9f, 0, 0, -20, 0, 1, 0, 5, 0, 0, 1.15f, 25},
            {-1, 0, 0, 255, 0, -1, 0, 255, 0, 0, -1, 255},
            {1.25f, 0, 0, 15, 0, 1.25f, 0, 15, 0, 0, 1.25f, 15},
            {.7f, 0, 0, -10, 0, .7f, 0, -10, 0, 0, .75f, -5},
            {1.5f, 0, 0, -64, 0, 1.5f, 0, -64, 0, 0, 1.5f, -64},
            {.7f, .1f, .1f, 40, .1f, .7f, .1f, 40, .1f, .1f, .6f, 45},
            {1.9f, -.7f, -.2f, 0, -.3f, 1.5f, -.2f, 0, -.3f, -.7f, 2f, 0},
            {.6f, .35f, .1f, 20, .25f, .6f, .1f, 10, .2f, .3f, .4f, 0},
    };

    /** Applies filter {@code index} to the bitmap (in place when it is mutable) and returns the result. */
    public static Bitmap filterPhoto(Bitmap bitmap, int index) {
        if (index <= 0 || index >= MATRICES.length) {
            return bitmap;
        }
        Bitmap out = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int w = out.getWidth(), h = out.getHeight();
        int[] px = new int[w * h];
        out.getPixels(px, 0, w, 0, 0, w, h);
        float[] m = MATRICES[index];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x, p = px[i];
                int r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
                float f = 1;
                if (index == 11) {
                    double dx = (x - w / 2.0) / (w / 2.0), dy = (y - h / 2.0) / (h / 2.0);
                    f = (float) Math.max(0.3, 1 - 0.5 * (dx * dx + dy * dy));
                }
                px[i] = argb(p, f * (m[0] * r + m[1] * g + m[2] * b + m[3]),
                        f * (m[4] * r + m[5] * g + m[6] * b + m[7]),
                        f * (m[8] * r + m[9] * g + m[10] * b + m[11]));
            }
        }
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * Smooths skin (an edge-keeping blur, radius and strength growing with {@code smooth}) and
     * whitens (a log curve that lifts the darker tones, stronger with {@code white}); both 0..10.
     * The bitmap must be mutable.
     */
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, float smooth, float white) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        float s = Math.min(1f, Math.max(0f, smooth / 10f));
        if (s > 0) {
            int radius = Math.max(1, Math.round(Math.min(w, h) * 0.02f * s));
            long[][] sum = new long[3][(w + 1) * (h + 1)];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int p = px[y * w + x];
                    for (int c = 0; c < 3; c++) {
                        int v = (p >> (16 - 8 * c)) & 0xff;
                        int k = (y + 1) * (w + 1) + x + 1;
                        sum[c][k] = v + sum[c][k - 1] + sum[c][k - w - 1] - sum[c][k - w - 2];
                    }
                }
            }
            int[] out = new int[w * h];
            for (int y = 0; y < h; y++) {
                int y0 = Math.max(0, y - radius), y1 = Math.min(h, y + radius + 1);
                for (int x = 0; x < w; x++) {
                    int x0 = Math.max(0, x - radius), x1 = Math.min(w, x + radius + 1);
                    int n = (y1 - y0) * (x1 - x0), p = px[y * w + x];
                    float[] rgb = new float[3];
                    for (int c = 0; c < 3; c++) {
                        long[] t = sum[c];
                        float blur = (float) (t[y1 * (w + 1) + x1] - t[y0 * (w + 1) + x1] - t[y1 * (w + 1) + x0] + t[y0 * (w + 1) + x0]) / n;
                        float v = (p >> (16 - 8 * c)) & 0xff;
                        float k = s * Math.max(0f, 1 - Math.abs(blur - v) / 60f);
                        rgb[c] = v + (blur - v) * k;
                    }
                    out[y * w + x] = argb(p, rgb[0], rgb[1], rgb[2]);
                }
            }
            px = out;
        }
        if (white > 0) {
            double beta = 1 + Math.min(10f, white);
            int[] curve = new int[256];
            for (int v = 0; v < 256; v++) {
                curve[v] = (int) Math.round(255 * Math.log(v / 255.0 * (beta - 1) + 1) / Math.log(beta));
            }
            for (int i = 0; i < px.length; i++) {
                int p = px[i];
                px[i] = argb(p, curve[(p >> 16) & 0xff], curve[(p >> 8) & 0xff], curve[p & 0xff]);
            }
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    private static int argb(int p, float r, float g, float b) {
        return (p & 0xff000000) | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : Math.round(v);
    }
}
