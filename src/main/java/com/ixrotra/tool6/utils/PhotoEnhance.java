/*
 * Adjusts the saturation, brightness and contrast of one bitmap. Each value runs from 0 to 255 and
 * 127 leaves the image as it is. handleImage rebuilds the colour matrix of the property that
 * changed, combines it with the other two and draws the source into a new bitmap through it.
 */
package com.ixrotra.tool6.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class PhotoEnhance {
    private static final int ENHANCE_SATURATION = 0;
    private static final int ENHANCE_BRIGHTNESS = 1;
    private static final int ENHANCE_CONTRAST = 2;
    private static final float NEUTRAL = 127f;

    private final Bitmap bitmap;
    private float saturation = NEUTRAL;
    private float brightness = NEUTRAL;
    private float contrast = NEUTRAL;
    private final ColorMatrix saturationMatrix = new ColorMatrix();
    private final ColorMatrix brightnessMatrix = new ColorMatrix();
    private final ColorMatrix contrastMatrix = new ColorMatrix();

    public PhotoEnhance(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public float getSaturation() {
        return saturation;
    }

    public void setSaturation(int saturation) {
        this.saturation = saturation;
    }

    public float getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public float getContrast() {
        return contrast;
    }

    public void setContrast(int contrast) {
        this.contrast = contrast;
    }

    /**
     * type 0 saturation (0 grey, 255 about twice as vivid), 1 brightness (each channel shifted by
     * value - 127), 2 contrast (spread around mid-grey by value / 127).
     */
    public Bitmap handleImage(int type) {
        switch (type) {
            case ENHANCE_SATURATION:
                saturationMatrix.setSaturation(saturation / NEUTRAL);
                break;
            case ENHANCE_BRIGHTNESS:
                float offset = brightness - NEUTRAL;
                brightnessMatrix.set(new float[]{1, 0, 0, 0, offset, 0, 1, 0, 0, offset, 0, 0, 1, 0, offset, 0, 0, 0, 1, 0});
                break;
            case ENHANCE_CONTRAST:
                float scale = contrast / NEUTRAL, shift = 128 * (1 - scale);
                contrastMatrix.set(new float[]{scale, 0, 0, 0, shift, 0, scale, 0, 0, shift, 0, 0, scale, 0, shift, 0, 0, 0, 1, 0});
                break;
        }
        ColorMatrix all = new ColorMatrix();
        all.postConcat(saturationMatrix);
        all.postConcat(brightnessMatrix);
        all.postConcat(contrastMatrix);
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(all));
        new Canvas(out).drawBitmap(bitmap, 0, 0, paint);
        return out;
    }
}
