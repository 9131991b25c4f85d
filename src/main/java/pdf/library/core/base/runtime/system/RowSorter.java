/*
 * Orders rows of numbers by one column.
 */
package pdf.library.core.base.runtime.system;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class RowSorter {
    private RowSorter() {
    }

    /**
     * Sorts the rows in place by the given column, ascending or descending, and gives them as a list.
     */
    public static List<long[]> sortByColumn(long[][] rows, int column, boolean ascending) {
        Comparator<long[]> byColumn = Comparator.comparingLong(r -> r[column]);
        Arrays.sort(rows, ascending ? byColumn : byColumn.reversed());
        return Arrays.asList(rows);
    }
}
