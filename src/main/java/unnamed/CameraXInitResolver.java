/*
 * Starts CameraX initialization in the background when a future is requested: the completer,
 * context, executor and a start timestamp go to a task queued on the executor taken from the
 * CameraX instance.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CameraXInitResolver implements CallbackToFutureAdapter.Resolver {
   public final CameraX cameraX;
   public final Context context;

   @Override
   public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
      Context context = this.context;
      CameraX cameraX = this.cameraX;
      Executor executor = cameraX.d;
      // elapsedRealtime is a monotonic clock, so wall-clock changes do not affect this start time.
      long startTime = SystemClock.elapsedRealtime();
      executor.execute(new CameraXInitTask(cameraX, context, executor, completer, startTime));
      // CallbackToFutureAdapter uses the returned object only as a debug label for the future; the
      // task reports the actual result through the completer.
      return "CameraX initInternal";
   }

   public CameraXInitResolver(Context context, CameraX cameraX) {
      this.cameraX = cameraX;
      this.context = context;
   }
}
