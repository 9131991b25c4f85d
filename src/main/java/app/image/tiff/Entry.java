/*
 * One TIFF tag: its id, its data type, and its values.
 */
package app.image.tiff;

import pdf.attachments.core.internal.lib.common.system.PathSource;

public abstract class Entry {
    private final int id;

    protected Entry(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /** The TIFF field type: 2 ASCII, 3 SHORT, 4 LONG, 5 RATIONAL. */
    public abstract int getDataType();

    /** The values as an array wrapper, or null when none are set. */
    public abstract PathSource getValue();

    public abstract Entry copy();
}
