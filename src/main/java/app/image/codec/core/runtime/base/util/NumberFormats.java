/*
 * Formats numbers in the shortest form for a locale.
 */
package app.image.codec.core.runtime.base.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class NumberFormats {
    private NumberFormats() {
    }

    public static String format(float value, Locale locale) {
        DecimalFormat format = new DecimalFormat("0.#######", DecimalFormatSymbols.getInstance(locale));
        return format.format(value);
    }
}
