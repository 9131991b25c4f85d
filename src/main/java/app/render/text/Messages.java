/*
 * String helpers for messages: joining, {0}-style formatting and comparison.
 */
package app.render.text;

public final class Messages {
    public static final String EMPTY = "";
    /** The name given to a stream that carries none. */
    public static final String DEFAULT_LABEL = "stream";

    private Messages() {
    }

    public static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The text in lower case (locale-independent). */
    public static String normalize(String value) {
        return value.toLowerCase(java.util.Locale.ROOT);
    }

    public static String replace(String value, String target, String replacement) {
        return value.replace(target, replacement);
    }

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.toString();
    }

    /** Replaces each {n} in the pattern with the n-th argument. */
    public static String format(String pattern, Object... args) {
        String result = pattern;
        for (int i = 0; i < args.length; i++) {
            result = result.replace("{" + i + "}", String.valueOf(args[i]));
        }
        return result;
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** Compares two strings; an odd comparison kind ignores case. */
    public static boolean equals(String a, String b, short comparison) {
        if (a == null || b == null) {
            return a == b;
        }
        return (comparison & 1) != 0 ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    /**
     * Whether a licensed feature is enabled for an options class. No licence is held, so the
     * feature table is empty and every feature reads as disabled.
     */
    public static boolean isFeatureEnabled(String className, String feature, short level) {
        return false;
    }
}
