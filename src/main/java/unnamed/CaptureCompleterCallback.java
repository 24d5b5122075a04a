/*
 * Bridges a camera capture callback to a CallbackToFutureAdapter future. A completed capture
 * resolves the future with its result. A failure fails it with a CameraControlException wrapping
 * the failure. A cancellation fails it through CompleterHelper with the message "Camera is
 * closed". When the completer is null, all three callbacks do nothing.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureCompleterCallback extends CameraCaptureCallback {

  public final CallbackToFutureAdapter.Completer completer;
@Override public final void onCaptureCancelled() {
    // The field is read into a local once, so the null check and the call below act on the same
    // reference.
    CallbackToFutureAdapter.Completer completer = this.completer;
    if (completer != null) {
      CompleterHelper.failWith("Camera is closed", completer);
    }
  }

  @Override public final void onCaptureCompleted(@NonNull CameraCaptureResult cameraCaptureResult) {
    CallbackToFutureAdapter.Completer completer = this.completer;
    if (completer != null) {
      completer.set(cameraCaptureResult);
    }
  }

  @Override public final void onCaptureFailed(@NonNull CameraCaptureFailure cameraCaptureFailure) {
    CallbackToFutureAdapter.Completer completer = this.completer;
    if (completer != null) {
      // The raw capture failure is wrapped so the future fails with the camera-control exception
      // type, not the failure object itself.
      completer.setException(new CameraControlInternal.CameraControlException(cameraCaptureFailure));
    }
  }

  /**
   * The completer is the one whose future awaits this capture.
   */
  public CaptureCompleterCallback(CallbackToFutureAdapter.Completer completer) {
    super();
    this.completer = completer;
  }
}
