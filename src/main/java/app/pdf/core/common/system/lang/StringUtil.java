/*
 * String helpers in the forms the library calls them: substring by start and length, and format
 * with {0} and {0:D2} placeholders (D pads an integer with zeros to the given width).
 */
package app.pdf.core.common.system.lang;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringUtil {
    /**
     * Group 1 is the argument index and group 2 the optional pad width, so "{2:D4}" gives index 2
     * and width 4.
     */
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{(\\d+)(?::D(\\d+))?\\}");

    private StringUtil() {
    }

    public static boolean startsWith(String s, String prefix) {
        return s.startsWith(prefix);
    }

    public static boolean endsWith(String s, String suffix) {
        return s.endsWith(suffix);
    }

    public static String substringFrom(String s, int start) {
        return s.substring(start);
    }

    public static String substring(String s, int start, int length) {
        // Takes a length, not an end index: ("abcdef", 2, 3) gives "cde".
        return s.substring(start, start + length);
    }

    public static String concatChar(String s, char c) {
        return s + c;
    }

    public static String concat(String... parts) {
        return String.join("", parts);
    }

    public static String format(String pattern, Object... args) {
        Matcher m = PLACEHOLDER.matcher(pattern);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            // An index past the end of args throws ArrayIndexOutOfBoundsException.
            Object arg = args[Integer.parseInt(m.group(1))];
            // With a width the argument must be a Number: 7 under "{0:D3}" becomes "007", while
            // 12345 stays whole.
            String text = m.group(2) == null ? String.valueOf(arg)
                    : String.format("%0" + m.group(2) + "d", ((Number) arg).longValue());
            // quoteReplacement keeps any $ or backslash in the argument text literal.
            m.appendReplacement(sb, Matcher.quoteReplacement(text));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    public static boolean contains(String s, String part) {
        return s.contains(part);
    }
}
