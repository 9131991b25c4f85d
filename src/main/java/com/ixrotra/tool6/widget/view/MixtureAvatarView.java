/*
 * Shows one picture in a shape that can be switched: the avatar view it holds (getIvAvatar) fills
 * it and draws the picture, cut around the centre, in the largest centred square, as a square
 * (shape 1), a circle (shape 2) or a square with rounded corners (shape 3).
 */
package com.ixrotra.tool6.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame whose only child is the AvatarView built below, so callers reach the drawing through
 * getIvAvatar.
 */
public class MixtureAvatarView extends FrameLayout {
    private final AvatarView ivAvatar;

    public MixtureAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ivAvatar = new AvatarView(context);
        // MATCH_PARENT in both directions gives the avatar the frame's full size, and onDraw sizes
        // the square from that size.
        addView(ivAvatar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public AvatarView getIvAvatar() {
        return ivAvatar;
    }

    public static class AvatarView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        private Bitmap bitmap;
        /**
         * Shape 1 is the default, and any value other than 2 or 3 also draws a plain square.
         */
        private int shape = 1;

        public AvatarView(Context context) {
            super(context);
        }

        public void setShape(int shape) {
            this.shape = shape;
            invalidate();
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Nothing is drawn until setBitmap has been given a bitmap.
            if (bitmap == null) {
                return;
            }
            float side = Math.min(getWidth(), getHeight());
            // The largest centred square: in a 300 by 200 view, side is 200 and the square runs
            // from x 50 to 250 and y 0 to 200.
            RectF square = new RectF((getWidth() - side) / 2, (getHeight() - side) / 2, (getWidth() + side) / 2, (getHeight() + side) / 2);
            Path clip = new Path();
            if (shape == 2) {
                clip.addOval(square, Path.Direction.CW);
            } else if (shape == 3) {
                // The corner radius is a sixth of the side, about 33.3 for a side of 200.
                clip.addRoundRect(square, side / 6, side / 6, Path.Direction.CW);
            } else {
                clip.addRect(square, Path.Direction.CW);
            }
            // The larger ratio makes the picture cover the whole square: a 400 by 200 bitmap on a
            // side of 200 gives max(0.5, 1) = 1, so 100 pixels spill past each side.
            float scale = Math.max(side / bitmap.getWidth(), side / bitmap.getHeight());
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            // Translating after scaling centres the scaled picture on the square: 150 - 400 / 2 =
            // -50, so the picture spans x -50 to 350 and the clip keeps 50 to 250.
            matrix.postTranslate(square.centerX() - bitmap.getWidth() * scale / 2, square.centerY() - bitmap.getHeight() * scale / 2);
            // Saving first and restoring after the draw keeps the clip from applying to later
            // drawing on this canvas.
            canvas.save();
            canvas.clipPath(clip);
            canvas.drawBitmap(bitmap, matrix, paint);
            canvas.restore();
        }
    }
}
