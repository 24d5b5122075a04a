/*
 * Adapts SessionProcessor capture callbacks for one CaptureSessionController and one
 * CaptureConfig. Failure and sequence-completion events are not handled on the calling thread;
 * they are posted as runnables to the owner's executor, carrying the config. Completed,
 * process-started, aborted and started events go to static CaptureCallbackHelper methods, which
 * receive this adapter so they can reach the same owner and config.
 */
package unnamed;

import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.SessionProcessor;

import java.util.Map;

public final class CaptureCallbackAdapter implements SessionProcessor.CaptureCallback {

  public final CaptureSessionController owner;
public final CaptureConfig config;
@Override public final void onCaptureCompleted(long j, int i, Map map) {
    CaptureCallbackHelper.onCaptureCompleted(this, j, i, map);
  }

  @Override public final void onCaptureFailed(int i) {
    // The sequence id i is not passed on; the runnable gets only the config, so it works on the
    // request, not on the sequence number.
    owner.executor.execute(new CaptureFailureRunnable(config, 0));
  }

  @Override public final void onCaptureProcessStarted(int i) {
    CaptureCallbackHelper.onCaptureProcessStarted(this, i);
  }

  @Override public final void onCaptureSequenceAborted(int i) {
    CaptureCallbackHelper.onCaptureSequenceAborted(this, i);
  }

  @Override public final void onCaptureSequenceCompleted(int i) {
    owner.executor.execute(new CaptureSequenceRunnable(config, 0));
  }

  @Override public final void onCaptureStarted(int i, long j) {
    CaptureCallbackHelper.onCaptureStarted(this, i, j);
  }

  public CaptureCallbackAdapter(CaptureSessionController owner, CaptureConfig config) {
    super();
    this.owner = owner;
    this.config = config;
  }
}
