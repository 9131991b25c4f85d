/*
 * The locale numbers are formatted with.
 */
package app.image.codec.core.runtime.base.globalization;

import java.util.Locale;

public final class LocaleSource {
    private LocaleSource() {
    }

    public static Locale getDefault() {
        return Locale.getDefault(Locale.Category.FORMAT);
    }
}
