/*
 * Holds two values whose meaning depends on how the object is used. As a media3 listener event it
 * announces that video was enabled, along with the decoder counters. As a failable int predicate
 * it is the logical AND of two predicates.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import org.apache.commons.lang3.function.FailableIntPredicate;

public final class CombinedEventPredicate implements ListenerSet.Event, FailableIntPredicate {
    public final Object first;
    public final Object second;

    public CombinedEventPredicate(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Calls the video-specific callback first and then the generic decoder callback tagged
     * TRACK_TYPE_VIDEO, so a listener that overrides both receives the same counters twice.
     */
    @Override
    public final void invoke(final Object l) {
        final AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
        final DecoderCounters decoderCounters = (DecoderCounters) this.second;
        final AnalyticsListener listener = (AnalyticsListener) l;
        listener.onVideoEnabled(eventTime, decoderCounters);
        listener.onDecoderEnabled(eventTime, C.TRACK_TYPE_VIDEO, decoderCounters);
    }

    /**
     * Short-circuits: if first rejects v, second is never tested, so its side effects and
     * exceptions are skipped.
     */
    @Override
    public final boolean test(final int v) throws Throwable {
        final FailableIntPredicate predicate = (FailableIntPredicate) this.first;
        final FailableIntPredicate predicate2 = (FailableIntPredicate) this.second;
        return predicate.test(v) && predicate2.test(v);
    }

    /**
     * Each combinator passes this instance to the matching FailableIntPredicateDefaults helper and
     * returns that helper's result.
     */
    @Override
    public final FailableIntPredicate and(final FailableIntPredicate predicate) {
        return FailableIntPredicateDefaults.and(this, predicate);
    }

    @Override
    public final FailableIntPredicate negate() {
        return FailableIntPredicateDefaults.negate(this);
    }

    @Override
    public final FailableIntPredicate or(final FailableIntPredicate predicate) {
        return FailableIntPredicateDefaults.or(this, predicate);
    }
}
