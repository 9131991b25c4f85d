/*
 * Data passed with an event; EMPTY when there is none.
 */
package app.imaging.engine.core.internal.common.system;

public class EventArgs {
    public static final EventArgs EMPTY = new EventArgs();
}
