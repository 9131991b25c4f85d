/*
 * A calendar date and time of day, with its kind: 0 unspecified, 1 UTC, 2 local time.
 * The fields are checked like a calendar: month 1..12, a day the month has, and so on.
 */
package app.pdf.engine.common.system.lang;

import app.pdf.engine.common.system.lang.globalization.LocaleSpec;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.FormatStyle;

public final class CalendarDate {
    public static final CalendarDate MIN_VALUE = new CalendarDate(1, 1, 1, 0, 0, 0);

    private LocalDateTime value;
    private int kind;

    public CalendarDate() {
        this(1, 1, 1, 0, 0, 0);
    }

    public CalendarDate(int year, int month, int day, int hour, int minute, int second) {
        this(LocalDateTime.of(year, month, day, hour, minute, second), 0);
    }

    private CalendarDate(LocalDateTime value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    public static CalendarDate now() {
        return new CalendarDate(LocalDateTime.now().withNano(0), 2);
    }

    /**
     * Reads a date written in the culture's short or medium form, or in ISO form.
     */
    public static CalendarDate parse(String text, LocaleSpec culture) {
        DateTimeFormatter[] formats = {
                DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM).withLocale(culture.getLocale()),
                DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).withLocale(culture.getLocale()),
                DateTimeFormatter.ISO_LOCAL_DATE_TIME};
        for (DateTimeFormatter format : formats) {
            try {
                return new CalendarDate(LocalDateTime.parse(text.trim(), format), 0);
            } catch (DateTimeParseException e) {
                // try the next form
            }
        }
        throw new DateParseException("Not a date: \"" + text + "\"");
    }

    public CalendarDate copy() {
        return new CalendarDate(value, kind);
    }

    public void copyTo(CalendarDate target) {
        target.value = value;
        target.kind = kind;
    }

    public int getKind() {
        return kind;
    }

    /**
     * A UTC date moved into the default time zone; other dates keep their fields and become local.
     */
    public CalendarDate toLocalTime() {
        LocalDateTime local = kind == 1
                ? value.atOffset(ZoneOffset.UTC).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime() : value;
        return new CalendarDate(local, 2);
    }

    /**
     * A local or unspecified date moved to UTC; a UTC date stays as it is.
     */
    public CalendarDate toUniversalTime() {
        LocalDateTime utc = kind == 1
                ? value : value.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime();
        return new CalendarDate(utc, 1);
    }

    /**
     * The number of 100-nanosecond intervals since 0001-01-01 00:00.
     */
    public long getTicks() {
        return java.time.Duration.between(LocalDateTime.of(1, 1, 1, 0, 0), value).getSeconds() * 10000000L + value.getNano() / 100;
    }

    LocalDateTime toLocalDateTime() {
        return value;
    }

    public int getYear() {
        return value.getYear();
    }

    public int getMonth() {
        return value.getMonthValue();
    }

    public int getDay() {
        return value.getDayOfMonth();
    }

    public int getHour() {
        return value.getHour();
    }

    public int getMinute() {
        return value.getMinute();
    }

    public int getSecond() {
        return value.getSecond();
    }
}
