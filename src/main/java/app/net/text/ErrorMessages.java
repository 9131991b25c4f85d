/*
 * Texts of the decode errors.
 */
package app.net.text;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String unexpectedValue(byte value) {
        return "Unexpected value: " + value;
    }
}
