/*
 * Character and byte tests for PDF text.
 */
package pdf.document;

public final class CharPredicates {
    private CharPredicates() {
    }

    /**
     * True when the bytes start with the chars of the text.
     */
    public static boolean equalsBytes(byte[] bytes, String text) {
        if (bytes == null || bytes.length < text.length()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if ((bytes[i] & 255) != text.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Width and height in points of ISO paper size A0..A6 (4 is A4).
     */
    public static void getStandardSize(int paper, double[] width, double[] height) {
        double[][] sizes = {{2384, 3370}, {1684, 2384}, {1191, 1684}, {842, 1191}, {595, 842}, {420, 595}, {298, 420}};
        width[0] = sizes[paper][0];
        height[0] = sizes[paper][1];
    }

    /**
     * The six PDF white-space characters.
     */
    public static boolean isWhitespace(char c) {
        return c == ' ' || c == '\n' || c == '\r' || c == '\t' || c == '\f' || c == 0;
    }
}
