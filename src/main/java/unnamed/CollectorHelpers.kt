package unnamed

import com.google.android.gms.internal.measurement.zzlo
import com.google.android.gms.measurement.internal.zzdw
import com.google.common.annotations.GwtCompatible
import com.google.common.base.Preconditions
import com.google.common.collect.Ordering

import java.util.SortedSet

import kotlinx.coroutines.flow.ThrowingCollector

@GwtCompatible
internal object CollectorHelpers : ContinuationSource {
    /** Runs [action] with [cause]; if it fails, [cause] is kept as a suppressed exception of that failure. */
    @JvmStatic
    suspend fun invokeWithCause(
        collector: ThrowingCollector,
        action: suspend ThrowingCollector.(Throwable?) -> Unit,
        cause: Throwable?
    ) {
        try {
            collector.action(cause)
        } catch (e: Throwable) {
            // Skip when the failure is cause itself, since a throwable cannot suppress itself.
            if (cause != null && cause !== e) {
                e.addSuppressed(cause)
            }
            throw e
        }
    }

    /** Whether [iterable] is sorted by a comparator equal to [comparator]; a sorted set without one uses natural order. */
    @JvmStatic
    fun hasSameComparator(iterable: Iterable<*>, comparator: Comparator<*>): Boolean {
        Preconditions.checkNotNull(comparator)
        Preconditions.checkNotNull(iterable)
        val iterableComparator: Comparator<*>
        if (iterable is SortedSet<*>) {
            // A sorted set with a null comparator uses natural order, so compare against
            // Ordering.natural.
            iterableComparator = iterable.comparator() ?: Ordering.natural<Comparable<Any>>()
        } else {
            // Other iterables carry no comparator, so they never match.
            if (iterable !is SortedIterable<*>) {
                return false
            }
            iterableComparator = iterable.comparator()
        }
        // Uses equals, so distinct but equal comparator instances still match.
        return comparator == iterableComparator
    }

    override fun zza(): Any {
        val list = zzdw.a
        return zzlo.zzd()
    }
}
