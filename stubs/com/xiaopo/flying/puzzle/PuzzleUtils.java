/*
 * Stands in for com.xiaopo.flying.puzzle.PuzzleUtils of the PuzzleView collage library (not served on
 * Maven Central): picks collage layouts by kind (0 slanted, any other straight), piece count and theme.
 */
package com.xiaopo.flying.puzzle;

import com.xiaopo.flying.puzzle.template.slant.NumberSlantLayout;
import com.xiaopo.flying.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

public class PuzzleUtils {
    public static PuzzleLayout getPuzzleLayout(int type, int pieceCount, int theme) {
        if (type == 0) {
            return new NumberSlantLayout(pieceCount, theme);
        }
        return new NumberStraightLayout(pieceCount, theme);
    }

    /** Every layout for the count: the slanted ones for 2 or 3 pieces, then the straight ones. */
    public static List<PuzzleLayout> getPuzzleLayouts(int pieceCount) {
        List<PuzzleLayout> layouts = new ArrayList<>();
        if (pieceCount >= 2 && pieceCount <= 3) {
            for (int theme = 0; theme < NumberSlantLayout.THEME_COUNT; theme++) {
                layouts.add(new NumberSlantLayout(pieceCount, theme));
            }
        }
        int straight = pieceCount <= 1 ? 1 : NumberStraightLayout.THEME_COUNT;
        for (int theme = 0; theme < straight; theme++) {
            layouts.add(new NumberStraightLayout(pieceCount, theme));
        }
        return layouts;
    }
}
