/*
 * The UTC offset a time zone has at a given local date.
 */
package app.pdf.engine.common.system.lang;

import java.util.TimeZone;

public final class TimeZoneUtil {
    private TimeZoneUtil() {
    }

    public static DateValue getUtcOffset(TimeZone zone, CalendarDate date) {
        return new DateValue(0, 0, zone.toZoneId().getRules().getOffset(date.toLocalDateTime()).getTotalSeconds());
    }
}
