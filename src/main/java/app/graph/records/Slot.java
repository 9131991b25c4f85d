/*
 * Duration subtype holding one telemetry object by reference. It starts as a new Telemetry, and
 * setTelemetry can replace it.
 */
package app.graph.records;

public class Slot extends Duration {
    private Telemetry telemetry;

    public final Telemetry getTelemetry() {
        return this.telemetry;
    }

    public final void setTelemetry(Telemetry telemetry) {
        this.telemetry = telemetry;
    }

    public Slot() {
        this.telemetry = new Telemetry();
    }
}
