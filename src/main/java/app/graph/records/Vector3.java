/*
 * Three coordinates, copied from another vector by value.
 */
package app.graph.records;

public class Vector3 {
    private float x;
    private float y;
    private float z;

    public void copyFrom(Vector3 other) {
        this.x = other.x;
        this.y = other.y;
        this.z = other.z;
    }
}
