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

    private static final String[] STANDARD_FONTS = {"Courier", "Courier-Bold", "Courier-Oblique", "Courier-BoldOblique",
            "Helvetica", "Helvetica-Bold", "Helvetica-Oblique", "Helvetica-BoldOblique", "Times-Roman", "Times-Bold",
            "Times-Italic", "Times-BoldItalic", "Symbol", "ZapfDingbats"};

    /**
     * The name of standard font n (0..13: Courier, Helvetica and Times in regular, bold, italic and
     * bold italic, then Symbol and ZapfDingbats).
     */
    public static String standardName(int n) {
        return STANDARD_FONTS[n];
    }

    /**
     * True when s occurs in set.
     */
    public static boolean isIn(String set, String s) {
        return set.contains(s);
    }

    public static boolean atEnd(lib.pdf.engine.font.common.util.io.TokenReader reader) {
        return reader.peek() == -1;
    }

    /**
     * The bytes of a PDF byte string, one per char (Latin-1).
     */
    public static byte[] stringToBytes(String s) {
        return s.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    public static String bytesToString(byte[] bytes) {
        return new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /**
     * The bytes of a decrypted string, which are already the string's own bytes: a copy.
     */
    public static byte[] decodeBytes(byte[] bytes) {
        return bytes.clone();
    }
}
