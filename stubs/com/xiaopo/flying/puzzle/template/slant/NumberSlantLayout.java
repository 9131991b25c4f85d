/*
 * Stands in for com.xiaopo.flying.puzzle.template.slant.NumberSlantLayout of the PuzzleView collage
 * library (not served on Maven Central): layouts of slanted cuts for a number of pieces. Themes:
 * 0 columns parted by slanted lines, 1 rows parted by slanted lines.
 */
package com.xiaopo.flying.puzzle.template.slant;

import com.xiaopo.flying.puzzle.PuzzleLayout;

public class NumberSlantLayout extends PuzzleLayout {
    public static final int THEME_COUNT = 2;
    private static final float SLANT = 0.08f;

    public NumberSlantLayout(int count, int theme) {
        super(theme);
        for (int i = 0; i < count; i++) {
            float a = cut(i, count, SLANT), b = cut(i + 1, count, SLANT);
            float c = cut(i, count, -SLANT), d = cut(i + 1, count, -SLANT);
            if (theme == 1) {
                addArea(0, a, 1, c, 1, d, 0, b);
            } else {
                addArea(a, 0, b, 0, d, 1, c, 1);
            }
        }
    }

    /** Where cut line i of count meets one edge: the outer edges stay straight, inner cuts lean by slant. */
    private static float cut(int i, int count, float slant) {
        return i == 0 || i == count ? (float) i / count : (float) i / count + slant / count;
    }
}
