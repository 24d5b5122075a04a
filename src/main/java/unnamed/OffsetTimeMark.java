/*
 * Represents a point in time shifted from another time mark by a fixed duration. Its elapsed time
 * is the origin's elapsed time minus the offset.
 */
package unnamed;

import kotlin.time.Duration;
import kotlin.time.ExperimentalTime;
import kotlin.time.TimeMark;

import org.jetbrains.annotations.NotNull;

@ExperimentalTime
public final class OffsetTimeMark implements TimeMark {
    @NotNull
    public final TimeMark origin;
    public final long offset;

    public OffsetTimeMark(@NotNull final TimeMark origin, final long offset) {
        super();
        this.origin = origin;
        this.offset = offset;
    }

    @NotNull
    @Override
    public final TimeMark minus_LRDsOJo(final long n) {
        return TimeMark.DefaultImpls.minus_LRDsOJo((TimeMark)this, n);
    }

    @NotNull
    @Override
    public final TimeMark plus_LRDsOJo(final long n) {
        // Offsets accumulate into a new mark on the same origin instead of nesting wrappers. For
        // example, plus(1s) on a mark with a 2s offset gives a mark with a 3s offset.
        return new OffsetTimeMark(this.origin, Duration.plus_LRDsOJo(this.offset, n));
    }

    @Override
    public final boolean hasNotPassedNow() {
        return TimeMark.DefaultImpls.hasNotPassedNow((TimeMark)this);
    }

    @Override
    public final boolean hasPassedNow() {
        return TimeMark.DefaultImpls.hasPassedNow((TimeMark)this);
    }

    /**
     * If the origin reports 5s elapsed and the offset is 2s, this returns 3s. A positive offset
     * therefore places the mark later than its origin.
     */
    @Override
    public final long elapsedNow_UwyO8pc() {
        return Duration.minus_LRDsOJo(this.origin.elapsedNow_UwyO8pc(), this.offset);
    }
}
