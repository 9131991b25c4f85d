package app.graph.records;

/**
 * Holds three Vector3 values. They are created in the constructor and never replaced, because the
 * class has no setters. The getters return the stored objects themselves. The copy*To methods
 * instead write a field's value into a caller's Vector3 through its copyFrom.
 */
public final class Triple {
    private Vector3 first;
    private Vector3 second;
    private Vector3 third;

    public final Vector3 getSecond() {
        return this.second;
    }

    public final void copyThirdTo(Vector3 target) {
        target.copyFrom(this.third);
    }

    public final Vector3 getThird() {
        return this.third;
    }

    public final void copySecondTo(Vector3 target) {
        target.copyFrom(this.second);
    }

    public final Vector3 getFirst() {
        return this.first;
    }

    public final void copyFirstTo(Vector3 target) {
        target.copyFrom(this.first);
    }

    public Triple() {
        this.first = new Vector3();
        this.second = new Vector3();
        this.third = new Vector3();
    }
}
