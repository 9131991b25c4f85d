package app.graph.records;

import app.graph.model.Point;

/**
 * Message record with a point grid, an index array and a count. The arrays are kept and returned
 * by reference and start null. count is never checked against either array's length.
 */
public class Matrix extends BaseMessage {
    private Point[][] cells;
    private int count;
    private int[] indexes;

    public final Point[][] getCells() {
        return this.cells;
    }

    public final void setCells(Point[][] cells) {
        this.cells = cells;
    }

    public final int[] getIndexes() {
        return this.indexes;
    }

    public final void setIndexes(int[] indexes) {
        this.indexes = indexes;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }
}
