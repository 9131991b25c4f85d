/*
 * Stands in for com.xiaopo.flying.puzzle.PuzzlePiece of the PuzzleView collage library (not served on
 * Maven Central): the picture that fills one area of a PuzzleView.
 */
package com.xiaopo.flying.puzzle;

import android.graphics.Bitmap;

public class PuzzlePiece {
    final Bitmap bitmap;

    PuzzlePiece(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
