/*
 * A capture callback that, after each completed capture, builds a torch-reset request from the
 * current session config's repeating capture config. It submits that request as a one-element list
 * while holding a lock taken from the held object.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.SessionConfig;

import java.util.Collections;

public final class TorchResetCallback extends CameraCaptureSession.CaptureCallback {
   public final androidx.camera.camera2.internal.g camera;

   @Override
   public final void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
      // The session config is read and the request submitted under one lock, so both steps see the
      // same state.
      synchronized(this.camera.a) {
         SessionConfig sessionConfig = this.camera.g_2;
         // Without a session config there is nothing to build the request from, so the callback
         // returns without submitting.
         if (sessionConfig == null) {
            return;
         }

         CaptureConfig repeatingCaptureConfig = sessionConfig.getRepeatingCaptureConfig();
         Logger.d("CaptureSession", "Submit FLASH_MODE_OFF request");
         androidx.camera.camera2.internal.g captureSession = this.camera;
         // Wrapped in a single-element list because the submit call takes a list of capture
         // configs.
         captureSession.a(Collections.singletonList(captureSession.q.createTorchResetRequest(repeatingCaptureConfig)));
      }
   }

   public TorchResetCallback(androidx.camera.camera2.internal.g camera) {
      this.camera = camera;
   }
}
