/*
 * A culture named by its language tag, such as "ru-RU".
 */
package app.pdf.engine.common.system.lang.globalization;

import java.util.Locale;

public final class LocaleSpec {
    private final Locale locale;

    public LocaleSpec(String name) {
        this.locale = Locale.forLanguageTag(name);
    }

    /**
     * The culture the program runs in.
     */
    public static LocaleSpec getDefault() {
        return new LocaleSpec(Locale.getDefault().toLanguageTag());
    }

    public Locale getLocale() {
        return locale;
    }
}
