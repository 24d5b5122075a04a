/*
 * Listener event that reports a new video input format to media3 analytics listeners.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class VideoInputFormatChangedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;
    public final DecoderReuseEvaluation reuseEvaluation;

    public VideoInputFormatChangedEvent(
            final AnalyticsListener.EventTime eventTime,
            final Format format,
            final DecoderReuseEvaluation reuseEvaluation
    ) {
        this.eventTime = eventTime;
        this.format = format;
        this.reuseEvaluation = reuseEvaluation;
    }

    /**
     * Calls three callbacks in a fixed order: the format-only video callback, then the overload
     * that also receives the decoder reuse evaluation, then the generic decoder callback tagged
     * TRACK_TYPE_VIDEO. A listener that overrides several of them sees the same format each time.
     */
    @Override
    public final void invoke(final Object l) {
        final AnalyticsListener listener = (AnalyticsListener) l;
        listener.onVideoInputFormatChanged(eventTime, format);
        listener.onVideoInputFormatChanged(eventTime, format, reuseEvaluation);
        listener.onDecoderInputFormatChanged(eventTime, C.TRACK_TYPE_VIDEO, format);
    }
}
