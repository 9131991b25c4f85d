/*
 * Stands in for com.xiaopo.flying.puzzle.PuzzleView of the PuzzleView collage library (not served on
 * Maven Central): a view that lays out the areas of a PuzzleLayout over its size, fills each area
 * with a bitmap scaled to cover it, draws the cut lines, and selects a piece on a tap.
 */
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {
    public interface OnPieceSelectedListener {
        void onPieceSelected(PuzzlePiece piece, int position);

        void onPieceUnSelected();
    }

    private PuzzleLayout puzzleLayout;
    private final List<PuzzlePiece> pieces = new ArrayList<>();
    private int selected = -1;
    private OnPieceSelectedListener onPieceSelectedListener;
    private boolean needDrawLine = true;
    private boolean needDrawOuterLine;
    private boolean touchEnable = true;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(4);
        selectedPaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setColor(0xFF2196F3);
        selectedPaint.setStrokeWidth(4);
    }

    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        pieces.clear();
        selected = -1;
        invalidate();
    }

    /** Fills the areas in order, one bitmap each; bitmaps beyond the area count are left out. */
    public void addPieces(List<Bitmap> bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            if (puzzleLayout == null || pieces.size() >= puzzleLayout.areas.size()) {
                break;
            }
            pieces.add(new PuzzlePiece(bitmap));
        }
        invalidate();
    }

    public void setOnPieceSelectedListener(OnPieceSelectedListener listener) {
        this.onPieceSelectedListener = listener;
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    public void setLineSize(int size) {
        linePaint.setStrokeWidth(size);
        selectedPaint.setStrokeWidth(size);
        invalidate();
    }

    public void setSelectedLineColor(int color) {
        selectedPaint.setColor(color);
        invalidate();
    }

    private Path areaPath(float[] area, RectF bounds) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        Path path = new Path();
        for (int i = 0; i < area.length; i += 2) {
            float x = getPaddingLeft() + area[i] * w, y = getPaddingTop() + area[i + 1] * h;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        path.computeBounds(bounds, true);
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (puzzleLayout == null) {
            return;
        }
        RectF bounds = new RectF();
        List<Path> paths = new ArrayList<>();
        for (int i = 0; i < puzzleLayout.areas.size(); i++) {
            Path path = areaPath(puzzleLayout.areas.get(i), bounds);
            paths.add(path);
            Bitmap bitmap = i < pieces.size() ? pieces.get(i).bitmap : null;
            if (bitmap == null || bounds.isEmpty()) {
                continue;
            }
            // centre crop: the bitmap covers the area's bounds and the area's outline cuts it
            float scale = Math.max(bounds.width() / bitmap.getWidth(), bounds.height() / bitmap.getHeight());
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate(bounds.centerX() - bitmap.getWidth() * scale / 2, bounds.centerY() - bitmap.getHeight() * scale / 2);
            canvas.save();
            canvas.clipPath(path);
            canvas.drawBitmap(bitmap, matrix, bitmapPaint);
            canvas.restore();
        }
        if (needDrawLine) {
            float half = needDrawOuterLine ? 0 : linePaint.getStrokeWidth() / 2;
            canvas.save();
            canvas.clipRect(half, half, getWidth() - half, getHeight() - half);
            for (Path path : paths) {
                canvas.drawPath(path, linePaint);
            }
            canvas.restore();
        } else if (needDrawOuterLine) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), linePaint);
        }
        if (selected >= 0 && selected < paths.size()) {
            canvas.drawPath(paths.get(selected), selectedPaint);
        }
    }

    /**
     * Only a finished tap (ACTION_UP) does anything here: it selects the piece under the finger or
     * clears the selection. The library's PuzzleView also lets a piece be dragged, zoomed and
     * swapped, and lets cut lines be moved; this stub does none of these.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable || puzzleLayout == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int hit = -1;
            for (int i = 0; i < pieces.size() && hit < 0; i++) {
                if (contains(puzzleLayout.areas.get(i), event.getX(), event.getY())) {
                    hit = i;
                }
            }
            if (hit >= 0 && hit != selected) {
                selected = hit;
                if (onPieceSelectedListener != null) {
                    onPieceSelectedListener.onPieceSelected(pieces.get(hit), hit);
                }
            } else if (selected >= 0) {
                selected = -1;
                if (onPieceSelectedListener != null) {
                    onPieceSelectedListener.onPieceUnSelected();
                }
            }
            invalidate();
            performClick();
        }
        return true;
    }

    /** Even-odd ray test of the point against the area scaled to this view. */
    private boolean contains(float[] area, float px, float py) {
        float x = (px - getPaddingLeft()) / (getWidth() - getPaddingLeft() - getPaddingRight());
        float y = (py - getPaddingTop()) / (getHeight() - getPaddingTop() - getPaddingBottom());
        boolean inside = false;
        for (int i = 0, j = area.length - 2; i < area.length; j = i, i += 2) {
            if ((area[i + 1] > y) != (area[j + 1] > y)
                    && x < (area[j] - area[i]) * (y - area[i + 1]) / (area[j + 1] - area[i + 1]) + area[i]) {
                inside = !inside;
            }
        }
        return inside;
    }
}
