/*
 * Supplies an int value taken from a linked Duration when one was given to the constructor,
 * otherwise from a locally set fallback.
 */
package app.graph.records;

public class Chain
extends BaseMessage {
    private int fallback;
    /**
     * Set only by the one-argument constructor; passing null there makes getValue use the
     * fallback. With a source holding 5 and fallback 9, getValue returns 5.
     */
    private Duration source;

    public Chain() {
    }

    public Chain(Duration duration) {
        this.source = duration;
    }

    public final void setFallback(int fallback) {
        this.fallback = fallback;
    }

    // The linked source's value wins over the locally set fallback.
    public final int getValue() {
        if (this.source != null) {
            return this.source.getValue();
        }
        return this.fallback;
    }
}
