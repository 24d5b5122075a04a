/*
 * Turns scroll changes into a stream of positions. On each change it computes the view's position
 * in its window as a Rect and offers it to a coroutine producer's channel.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.PipHintTrackerKt;

import kotlinx.coroutines.channels.ProducerScope;

public final class ScrollChannelListener implements ViewTreeObserver.OnScrollChangedListener {

  public final ProducerScope scope;
public final View view;
@Override public final void onScrollChanged() {
    Rect rect = PipHintTrackerKt._access$trackPipAnimationHintView$positionInWindow(view);
    // trySend does not suspend, and its result is ignored, so a Rect the channel refuses is
    // dropped silently.
    scope.trySend_JP2dKIU(rect);
  }

  public ScrollChannelListener(ProducerScope scope, View view) {
    super();
    this.scope = scope;
    this.view = view;
  }
}
