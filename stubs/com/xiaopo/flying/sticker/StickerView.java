/*
 * Stand-in for com.xiaopo.flying.sticker.StickerView (a StickerView fork, not on Maven Central):
 * a FrameLayout that draws stickers over its children. A touch selects the top sticker under it;
 * dragging moves it, two fingers or the bottom-right icon zoom and rotate it, the top-left icon
 * deletes it and the top-right icon flips it. save writes the whole view, without icons, to a file.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A down on an icon or a sticker is taken from the children by onInterceptTouchEvent. onDown then
 * picks the mode and copies the sticker's matrix into downMatrix. A second finger switches to
 * pinch. onMove rebuilds the matrix from that copy on each event, so changes never pile up. onUp
 * reports a drag end, a double tap or a click to the listener. The icons here are plain coloured
 * circles with white strokes, unlike the library's drawable icons.
 */
public class StickerView extends FrameLayout {
    private static final int NONE = 0, DRAG = 1, ZOOM_ICON = 2, PINCH = 3;
    private static final int DOUBLE_TAP_MS = 300;

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final float iconRadius;
    private final int touchSlop;
    private Sticker handlingSticker;
    private OnStickerOperationListener listener;
    private boolean locked;
    private boolean constrained;
    private boolean showIcons = true;
    private int mode = NONE;
    private boolean moved;
    private float downX, downY, startDistance, startAngle, pivotX, pivotY;
    private long lastTapTime;
    private Sticker lastTapSticker;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        iconRadius = 12 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(density);
        iconPaint.setStrokeWidth(2 * density);
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
        invalidate();
    }

    public int getStickerCount() {
        return stickers.size();
    }

    /** Adds the sticker in the middle of the view, shrunk to at most half of it, and selects it. */
    public void addSticker(@NonNull Sticker sticker) {
        if (!ViewCompat.isLaidOut(this)) {
            post(() -> addSticker(sticker));
            return;
        }
        float scale = Math.min(1f, Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight()) / 2);
        sticker.matrix.reset();
        sticker.matrix.postScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2, (getHeight() - sticker.getHeight() * scale) / 2);
        stickers.add(sticker);
        handlingSticker = sticker;
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        invalidate();
    }

    /** Puts the sticker in the place of the selected one, keeping its position. */
    public boolean replace(@NonNull Sticker sticker) {
        if (handlingSticker == null) {
            return false;
        }
        if (sticker != handlingSticker) {
            sticker.matrix.set(handlingSticker.matrix);
            stickers.set(stickers.indexOf(handlingSticker), sticker);
            handlingSticker = sticker;
        }
        invalidate();
        return true;
    }

    /** Draws the view (children, stickers, no icons) into a bitmap and writes it: JPEG for .jpg/.jpeg, else PNG. */
    public void save(@NonNull File file) {
        Sticker selected = handlingSticker;
        handlingSticker = null;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        handlingSticker = selected;
        String name = file.getName().toLowerCase();
        boolean jpeg = name.endsWith(".jpg") || name.endsWith(".jpeg");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(jpeg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("StickerView", "save", e);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (showIcons && handlingSticker != null) {
            float[] c = handlingSticker.corners();
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], borderPaint);
            }
            drawIcon(canvas, c[0], c[1], Color.RED);
            drawIcon(canvas, c[2], c[3], Color.BLUE);
            drawIcon(canvas, c[4], c[5], Color.DKGRAY);
        }
    }

    private void drawIcon(Canvas canvas, float x, float y, int color) {
        iconPaint.setColor(color);
        canvas.drawCircle(x, y, iconRadius, iconPaint);
        iconPaint.setColor(Color.WHITE);
        float d = iconRadius / 2;
        canvas.drawLine(x - d, y - d, x + d, y + d, iconPaint);
        if (color == Color.RED) {
            canvas.drawLine(x - d, y + d, x + d, y - d, iconPaint);
        }
    }

    /** The icon under (x, y): 0 delete, 1 flip, 2 zoom, or -1. */
    private int findIcon(float x, float y) {
        if (!showIcons || handlingSticker == null) {
            return -1;
        }
        float[] c = handlingSticker.corners();
        for (int i = 0; i < 3; i++) {
            if (Math.hypot(x - c[2 * i], y - c[2 * i + 1]) <= iconRadius * 1.5f) {
                return i;
            }
        }
        return -1;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (locked || ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (findIcon(ev.getX(), ev.getY()) >= 0 || findSticker(ev.getX(), ev.getY()) != null) {
            return true;
        }
        if (handlingSticker != null) {
            handlingSticker = null;
            invalidate();
            if (listener != null) {
                listener.onStickerUnselected();
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onDown(x, y);
            case MotionEvent.ACTION_POINTER_DOWN:
                if (handlingSticker != null && event.getPointerCount() == 2) {
                    mode = PINCH;
                    downMatrix.set(handlingSticker.matrix);
                    pivotX = (x + event.getX(1)) / 2;
                    pivotY = (y + event.getY(1)) / 2;
                    startDistance = (float) Math.hypot(event.getX(1) - x, event.getY(1) - y);
                    startAngle = angle(x, y, event.getX(1), event.getY(1));
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                onMove(event);
                return true;
            case MotionEvent.ACTION_UP:
                onUp(event.getEventTime());
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == PINCH) {
                    finishZoom();
                }
                return true;
            default:
                mode = NONE;
                return true;
        }
    }

    private boolean onDown(float x, float y) {
        mode = NONE;
        moved = false;
        downX = x;
        downY = y;
        int icon = findIcon(x, y);
        if (icon == 0) {
            Sticker deleted = handlingSticker;
            stickers.remove(deleted);
            handlingSticker = null;
            invalidate();
            if (listener != null) {
                listener.onStickerDeleted(deleted);
            }
            return true;
        } else if (icon == 1) {
            handlingSticker.matrix.preScale(-1, 1, handlingSticker.getWidth() / 2f, handlingSticker.getHeight() / 2f);
            invalidate();
            if (listener != null) {
                listener.onStickerFlipped(handlingSticker);
            }
            return true;
        } else if (icon == 2) {
            mode = ZOOM_ICON;
            downMatrix.set(handlingSticker.matrix);
            float[] center = handlingSticker.center();
            pivotX = center[0];
            pivotY = center[1];
            startDistance = (float) Math.hypot(x - pivotX, y - pivotY);
            startAngle = angle(pivotX, pivotY, x, y);
            return true;
        }
        Sticker hit = findSticker(x, y);
        if (hit == null) {
            return false;
        }
        if (handlingSticker != null && handlingSticker != hit && listener != null) {
            listener.onStickerUnselected();
        }
        handlingSticker = hit;
        mode = DRAG;
        downMatrix.set(hit.matrix);
        invalidate();
        if (listener != null) {
            listener.onStickerTouchedDown(hit);
        }
        return true;
    }

    private void onMove(MotionEvent event) {
        if (handlingSticker == null) {
            return;
        }
        float x = event.getX(), y = event.getY();
        if (mode == DRAG) {
            if (!moved && Math.hypot(x - downX, y - downY) < touchSlop) {
                return;
            }
            moved = true;
            handlingSticker.matrix.set(downMatrix);
            handlingSticker.matrix.postTranslate(x - downX, y - downY);
            if (constrained) {
                float[] center = handlingSticker.center();
                handlingSticker.matrix.postTranslate(Math.max(0, Math.min(getWidth(), center[0])) - center[0],
                        Math.max(0, Math.min(getHeight(), center[1])) - center[1]);
            }
        } else if (mode == ZOOM_ICON || (mode == PINCH && event.getPointerCount() >= 2)) {
            float x0 = mode == PINCH ? x : pivotX, y0 = mode == PINCH ? y : pivotY;
            float x1 = mode == PINCH ? event.getX(1) : x, y1 = mode == PINCH ? event.getY(1) : y;
            float scale = startDistance > 0 ? (float) Math.hypot(x1 - x0, y1 - y0) / startDistance : 1;
            handlingSticker.matrix.set(downMatrix);
            handlingSticker.matrix.postScale(scale, scale, pivotX, pivotY);
            handlingSticker.matrix.postRotate(angle(x0, y0, x1, y1) - startAngle, pivotX, pivotY);
            moved = true;
        }
        invalidate();
    }

    private void onUp(long time) {
        if (mode == DRAG && handlingSticker != null) {
            if (moved) {
                if (listener != null) {
                    listener.onStickerDragFinished(handlingSticker);
                }
            } else if (handlingSticker == lastTapSticker && time - lastTapTime < DOUBLE_TAP_MS) {
                lastTapSticker = null;
                if (listener != null) {
                    listener.onStickerDoubleTapped(handlingSticker);
                }
            } else {
                lastTapSticker = handlingSticker;
                lastTapTime = time;
                if (listener != null) {
                    listener.onStickerClicked(handlingSticker);
                }
            }
        } else if (mode == ZOOM_ICON) {
            finishZoom();
        }
        mode = NONE;
    }

    private void finishZoom() {
        mode = NONE;
        if (listener != null && handlingSticker != null) {
            listener.onStickerZoomFinished(handlingSticker);
        }
    }

    private static float angle(float x0, float y0, float x1, float y1) {
        return (float) Math.toDegrees(Math.atan2(y1 - y0, x1 - x0));
    }

    public interface OnStickerOperationListener {
        void onStickerAdded(@NonNull Sticker sticker);

        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        void onStickerDoubleTapped(@NonNull Sticker sticker);

        void onStickerDragFinished(@NonNull Sticker sticker);

        void onStickerFlipped(@NonNull Sticker sticker);

        void onStickerTouchedDown(@NonNull Sticker sticker);

        void onStickerUnselected();

        void onStickerZoomFinished(@NonNull Sticker sticker);
    }
}
