/*
 * Duration subtype holding one Part by reference. It starts as a new Part, and setPart can replace
 * it.
 */
package app.graph.records;

import app.graph.parts.Part;

public class Handle extends Duration {
    private Part part;

    public final Part getPart() {
        return this.part;
    }

    public final void setPart(Part part) {
        this.part = part;
    }

    public Handle() {
        this.part = new Part();
    }
}
