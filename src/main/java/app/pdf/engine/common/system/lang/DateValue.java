/*
 * A span of time, such as the UTC offset of a date, kept in whole seconds. Hours and minutes carry
 * the span's sign.
 */
package app.pdf.engine.common.system.lang;

public final class DateValue {
    private final long seconds;

    public DateValue(int hours, int minutes, int seconds) {
        this((long) hours * 3600 + (long) minutes * 60 + seconds);
    }

    private DateValue(long seconds) {
        this.seconds = seconds;
    }

    public DateValue negate() {
        return new DateValue(-seconds);
    }

    public int getHours() {
        return (int) (seconds / 3600);
    }

    public int getMinutes() {
        return (int) (seconds / 60 % 60);
    }

    public DateValue copy() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DateValue && ((DateValue) o).seconds == seconds;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(seconds);
    }
}
