/*
 * Stands in for com.xiaopo.flying.puzzle.SquarePuzzleView of the PuzzleView collage library (not served
 * on Maven Central): a PuzzleView kept square, the side being the smaller of the measured sides.
 */
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.util.AttributeSet;

public class SquarePuzzleView extends PuzzleView {
    public SquarePuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth(), h = getMeasuredHeight();
        int side = w == 0 || h == 0 ? Math.max(w, h) : Math.min(w, h);
        setMeasuredDimension(side, side);
    }
}
