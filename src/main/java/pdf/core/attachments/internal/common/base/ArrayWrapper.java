/*
 * Wraps arrays as collections.
 */
package pdf.core.attachments.internal.common.base;

import java.util.Arrays;
import pdf.core.attachments.internal.common.base.collections.ArrayItems;

public final class ArrayWrapper {
    private ArrayWrapper() {
    }

    public static ArrayItems wrap(byte[] bytes) {
        ArrayItems items = new ArrayItems();
        // Each byte is boxed as a Byte, so values stay signed as they are and are not widened to
        // unsigned ints.
        for (byte b : bytes) {
            items.add(b);
        }
        return items;
    }

    public static ArrayItems wrap(Object[] objects) {
        ArrayItems items = new ArrayItems();
        // Arrays.asList only views the array, but addAll copies its element references, so later
        // writes to the array do not reach the items.
        items.addAll(Arrays.asList(objects));
        return items;
    }
}
