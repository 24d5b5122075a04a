package unnamed;

import com.google.common.collect.RowSortedTable;

import java.util.Map;
import java.util.Set;

/** Provides static methods acting on a {@code RowSortedTable}. */
public final class RowSortedTableViews<R, C, V> {

    /**
     * Raw-typed forwarders, so callers get no compile-time check of element types.
     */
    public static Set rowKeySet(RowSortedTable table) {
        return table.rowKeySet();
    }

    public static Map rowMap(RowSortedTable table) {
        return table.rowMap();
    }
}
