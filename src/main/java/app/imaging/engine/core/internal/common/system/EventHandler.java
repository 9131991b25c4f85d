/*
 * Receives an event from its sender.
 */
package app.imaging.engine.core.internal.common.system;

public abstract class EventHandler {
    public abstract void invoke(Object sender, EventArgs args);
}
