/*
 * A player's position, orientation and time stamp.
 */
package app.data;

/**
 * Each field has its own getter and setter and none is checked or tied to another, so every value
 * reads as zero until set.
 */
public class PlayerInfo {
    private float x;
    private float y;
    private float z;
    /**
     * Yaw and pitch are stored exactly as given, with no wrapping or clamping of the angles.
     */
    private float yaw;
    private float pitch;
    /**
     * A plain long with no unit fixed by this class; it reads as 0 until setTimestamp is called.
     */
    private long timestamp;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getZ() {
        return z;
    }

    public void setZ(float z) {
        this.z = z;
    }

    public float getYaw() {
        return yaw;
    }

    public void setYaw(float yaw) {
        this.yaw = yaw;
    }

    public float getPitch() {
        return pitch;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
