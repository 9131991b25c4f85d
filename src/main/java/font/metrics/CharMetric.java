/*
 * One line of an AFM character metrics table, such as "C 32 ; WX 250 ; N space ; B 0 0 0 0 ;":
 * the glyph name (N) and its width (WX), in units per 1000.
 */
package font.metrics;

final class CharMetric
{
    private String name;
    private final Width width = new Width();

    public CharMetric(final String line) {
        for (final String part : line.split(";")) {
            final String[] words = part.trim().split("\\s+");
            if ("N".equals(words[0]) && words.length > 1) {
                this.name = words[1];
            }
            else if ("WX".equals(words[0]) && words.length > 1) {
                this.width.value = Double.parseDouble(words[1]);
            }
        }
    }

    /**
     * The glyph name, by which the metrics table is keyed.
     */
    public String getName() {
        return this.name;
    }

    public Width getWidthInfo() {
        return this.width;
    }

    static final class Width
    {
        private double value;

        public double getValue() {
            return this.value;
        }
    }
}
