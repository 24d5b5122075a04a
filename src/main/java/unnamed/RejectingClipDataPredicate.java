/*
 * Predicate over clip data that rejects every input.
 */
package unnamed;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class RejectingClipDataPredicate implements Predicate {

    @Override
    public final Predicate and(final Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public final Predicate or(final Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    /**
     * The cast still runs, so an argument that is not a ClipData throws ClassCastException, while
     * null or any ClipData yields false. As a result, negate() accepts everything.
     */
    @Override
    public final boolean test(final Object o) {
        final ClipData data = (ClipData) o;
        return false;
    }
}
