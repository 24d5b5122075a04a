/*
 * Receives SessionProcessor capture callbacks for one CaptureConfig on behalf of a
 * CameraCaptureExecutor. Failure and sequence completion are posted to the owner's executor as
 * tasks carrying the config. The other callbacks go to static CaptureCallbackHelper methods along
 * with this forwarder.
 */
package unnamed;

import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.SessionProcessor;

import java.util.Map;

public final class CaptureCallbackForwarder implements SessionProcessor.CaptureCallback {
    public final CaptureConfig captureConfig;
    public final CameraCaptureExecutor owner;

    public CaptureCallbackForwarder(CameraCaptureExecutor cameraCaptureExecutor, CaptureConfig captureConfig) {
        this.owner = cameraCaptureExecutor;
        this.captureConfig = captureConfig;
    }

    @Override
    public final void onCaptureCompleted(long j, int i, Map map) {
        CaptureCallbackHelper.onCaptureCompleted(this, j, i, map);
    }

    @Override
    public final void onCaptureFailed(int i) {
        // The capture id is dropped; the task receives only the config and the constant 0.
        this.owner.executor.execute(new CaptureFailureTask(this.captureConfig, 0));
    }

    @Override
    public final void onCaptureProcessStarted(int i) {
        CaptureCallbackHelper.onCaptureProcessStarted(this, i);
    }

    @Override
    public final void onCaptureSequenceAborted(int i) {
        CaptureCallbackHelper.onCaptureSequenceAborted(this, i);
    }

    @Override
    public final void onCaptureSequenceCompleted(int i) {
        // Also drops the sequence id and posts the config with the constant 1 on the owner's
        // executor.
        this.owner.executor.execute(new CaptureSequenceTask(this.captureConfig, 1));
    }

    @Override
    public final void onCaptureStarted(int i, long j) {
        CaptureCallbackHelper.onCaptureStarted(this, i, j);
    }
}
