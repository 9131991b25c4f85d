/*
 * A counted collection that can copy itself into an array and names the object to lock on.
 */
package app.list;

import app.system.NativeArray;

public interface ObjectCollection {
    int size();

    Object getSyncRoot();

    void copyTo(NativeArray array, int index);
}
