/*
 * An action record: its value field as read.
 */
package app.data;

public class ActionData {
    private byte[] value;

    public byte[] getValue() {
        return value;
    }

    public void setValue(byte[] value) {
        this.value = value;
    }
}
