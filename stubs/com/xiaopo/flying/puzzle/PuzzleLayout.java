/*
 * Stands in for com.xiaopo.flying.puzzle.PuzzleLayout of the PuzzleView collage library (not served on
 * Maven Central). A layout is a list of areas, each a polygon in the unit square given as x, y pairs
 * from 0 to 1; PuzzleView scales them to its size.
 */
package com.xiaopo.flying.puzzle;

import java.util.ArrayList;
import java.util.List;

public abstract class PuzzleLayout {
    final List<float[]> areas = new ArrayList<>();
    private final int theme;

    protected PuzzleLayout(int theme) {
        this.theme = theme;
    }

    public int getTheme() {
        return theme;
    }

    protected void addArea(float... points) {
        areas.add(points);
    }

    protected void addRect(float left, float top, float right, float bottom) {
        addArea(left, top, right, top, right, bottom, left, bottom);
    }
}
