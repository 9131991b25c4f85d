/*
 * A stream filter as named in a stream dictionary's Filter entry.
 */
package pdf.core.attachments.internal.filters;

public final class StreamFilter {
    private final String name;

    StreamFilter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
