/*
 * Conflict hooks for a snapshot mutation policy that never merge: resolveConflict returns null for
 * every input, and resolveConflictWithDefault passes its arguments straight to it.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

import org.jetbrains.annotations.Nullable;

public final class SnapshotConflictResolver<T> {
    public static Object resolveConflictWithDefault(SnapshotMutationPolicy policy, Object previous, Object current, Object applied) {
        return resolveConflict(policy, previous, current, applied);
    }

    @Nullable
    public static Object resolveConflict(SnapshotMutationPolicy policy, Object previous, Object current, Object applied) {
        return null;
    }
}
