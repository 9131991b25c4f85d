/*
 * Stands in for com.xiaopo.flying.puzzle.template.straight.NumberStraightLayout of the PuzzleView collage
 * library (not served on Maven Central): layouts of straight cuts for a number of pieces. Themes:
 * 0 rows stacked top to bottom, 1 columns side by side, 2 a grid, 3 one large piece above a row of
 * the others, 4 one large piece left of a column of the others.
 */
package com.xiaopo.flying.puzzle.template.straight;

import com.xiaopo.flying.puzzle.PuzzleLayout;

public class NumberStraightLayout extends PuzzleLayout {
    public static final int THEME_COUNT = 5;

    public NumberStraightLayout(int count, int theme) {
        super(theme);
        int rest = count - 1;
        if (count <= 1) {
            addRect(0, 0, 1, 1);
        } else if (theme == 1) {
            for (int i = 0; i < count; i++) {
                addRect((float) i / count, 0, (float) (i + 1) / count, 1);
            }
        } else if (theme == 2) {
            int cols = (int) Math.ceil(Math.sqrt(count));
            int rows = (count + cols - 1) / cols;
            for (int r = 0; r < rows; r++) {
                int inRow = Math.min(cols, count - r * cols);
                for (int c = 0; c < inRow; c++) {
                    addRect((float) c / inRow, (float) r / rows, (float) (c + 1) / inRow, (float) (r + 1) / rows);
                }
            }
        } else if (theme == 3) {
            addRect(0, 0, 1, 0.6f);
            for (int i = 0; i < rest; i++) {
                addRect((float) i / rest, 0.6f, (float) (i + 1) / rest, 1);
            }
        } else if (theme == 4) {
            addRect(0, 0, 0.6f, 1);
            for (int i = 0; i < rest; i++) {
                addRect(0.6f, (float) i / rest, 1, (float) (i + 1) / rest);
            }
        } else {
            for (int i = 0; i < count; i++) {
                addRect(0, (float) i / count, 1, (float) (i + 1) / count);
            }
        }
    }
}
