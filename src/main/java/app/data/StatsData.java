/*
 * A stats record: a float rectangle, start, end and total counts and an enabled flag.
 */
package app.data;

/**
 * Every field has its own accessor pair and none is checked against another, so left may exceed
 * right or end may come before start.
 */
public class StatsData {
    /**
     * The four rectangle edges are independent floats that read as 0 until set.
     */
    private float left;
    private float top;
    private float right;
    private float bottom;
    /**
     * Start, end and total are separate longs; total is stored as given and never computed from
     * end minus start.
     */
    private long start;
    private long end;
    private long total;
    /**
     * Reads false until setEnabled(true) is called.
     */
    private boolean enabled;

    public float getLeft() {
        return left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public float getTop() {
        return top;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public float getRight() {
        return right;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public float getBottom() {
        return bottom;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
