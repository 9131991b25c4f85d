/*
 * Parses numbers written in the way of a given culture.
 */
package lib.pdf.engine.font.common.util;

import app.pdf.engine.common.system.lang.globalization.LocaleSpec;
import java.text.NumberFormat;
import java.text.ParsePosition;

public final class NumberParser {
    private NumberParser() {
    }

    /**
     * The whole text must be the number; otherwise NumberFormatException.
     */
    public static double parseDouble(String text, LocaleSpec locale) {
        ParsePosition pos = new ParsePosition(0);
        Number n = NumberFormat.getInstance(locale.getLocale()).parse(text, pos);
        if (n == null || pos.getIndex() != text.length()) {
            throw new NumberFormatException("Not a number: " + text);
        }
        return n.doubleValue();
    }
}
