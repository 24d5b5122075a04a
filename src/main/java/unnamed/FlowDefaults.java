/*
 * Holds the flow default concurrency, read once when the class loads: 16 unless the system
 * property gives a value from 1 up.
 */
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class FlowDefaults {
    public static final int DEFAULT_CONCURRENCY;
    static {
        DEFAULT_CONCURRENCY = SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    };
}
