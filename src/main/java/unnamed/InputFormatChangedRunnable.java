/*
 * A Runnable that reports a video input format change to the dispatcher's listener b. It calls the
 * one-argument onVideoInputFormatChanged first, then the two-argument form with the decoder reuse
 * evaluation, so listeners of either form are notified.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class InputFormatChangedRunnable  implements Runnable {

  public final VideoRendererEventListener.EventDispatcher dispatcher;
public final Format format;
public final DecoderReuseEvaluation reuseEvaluation;
@Override public final void run() {
    // b is read once, so both calls reach the same listener. If b is null, the first call throws
    // NullPointerException.
    VideoRendererEventListener b = dispatcher.b;
    VideoRendererEventListener videoRendererEventListener = Util.castNonNull(b);
    Format format = this.format;
    videoRendererEventListener.onVideoInputFormatChanged(format);
    Util.castNonNull(b).onVideoInputFormatChanged(format, reuseEvaluation);
  }

  public InputFormatChangedRunnable(VideoRendererEventListener.EventDispatcher dispatcher, Format format, DecoderReuseEvaluation reuseEvaluation) {
    super();
    this.dispatcher = dispatcher;
    this.format = format;
    this.reuseEvaluation = reuseEvaluation;
  }
}
