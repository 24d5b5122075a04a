package unnamed;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class RejectingClipDataPredicate implements Predicate {

    @Override
    public final Predicate and(final Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public final Predicate or(final Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    /**
     * Rejects every clip. The cast still throws ClassCastException for non-ClipData input, while
     * null passes and yields false.
     */
    @Override
    public final boolean test(final Object o) {
        final ClipData data = (ClipData) o;
        return false;
    }
}
