/*
 * Called when an observed model changes.
 */
package app.imaging.bindings;

public interface ChangeCallback {
    void onChanged();
}
