/*
 * Turns an array of boxed values into the matching primitive array.
 */
package app.pdf.core.common.system.lang;

public final class ArrayConverter {
    private ArrayConverter() {
    }

    /**
     * A Byte[] becomes a byte[]; any other array is returned as it is.
     */
    public static Object toJavaArray(Object array) {
        if (array instanceof Byte[]) {
            Byte[] boxed = (Byte[]) array;
            byte[] bytes = new byte[boxed.length];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = boxed[i];
            }
            return bytes;
        }
        return array;
    }
}
