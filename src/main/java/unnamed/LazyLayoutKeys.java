/*
 * Static helpers that give fixed answers for an item provider: a default key derived from the
 * index, no explicit key, and an empty item map.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.Lazy_androidKt;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LazyLayoutKeys {

    /**
     * The provider argument is not consulted; the key depends only on index.
     */
    @NotNull
    public static Object getDefaultKey(LazyLayoutItemProvider provider, int index) {
        return Lazy_androidKt.getDefaultLazyLayoutKey(index);
    }

    @Nullable
    public static Object getKeyOrNull(LazyLayoutItemProvider provider, int index) {
        return null;
    }

    @NotNull
    public static Map emptyItemMap(LazyLayoutItemProvider provider) {
        return kotlin.collections.MapsKt.emptyMap();
    }
}
