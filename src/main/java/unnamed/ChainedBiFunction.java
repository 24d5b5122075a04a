/*
 * Plays one of two unrelated roles, depending on what its two fields hold. As a media3 listener
 * event it reports that an audio decoder was released. As a failable bi-function it feeds the
 * result of one function into another.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import org.apache.commons.lang3.function.FailableBiFunction;
import org.apache.commons.lang3.function.FailableFunction;

public final class ChainedBiFunction implements ListenerSet.Event, FailableBiFunction
{
    public final Object first;
    public final Object second;

    public ChainedBiFunction(final Object first, final Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final FailableBiFunction andThen(FailableFunction function) {
        return FailableBiFunction.super.andThen(function);
    }

    /**
     * Applies second to the result of first. If first is (t, u) -> t + u and second is x -> x * 2,
     * then apply(3, 4) returns 14. A field of the wrong type throws ClassCastException.
     */
    @Override
    public final Object apply(final Object t, final Object u) throws Throwable {
        final FailableBiFunction function = (FailableBiFunction) first;
        return ((FailableFunction) second).apply(function.apply(t, u));
    }

    /**
     * In this role first must be an EventTime and second the decoder name as a String.
     */
    @Override
    public final void invoke(final Object l) {
        ((AnalyticsListener) l).onAudioDecoderReleased((AnalyticsListener.EventTime) this.first, (String) this.second);
    }
}
