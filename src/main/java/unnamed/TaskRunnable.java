/*
 * A Runnable that switches on a kind code. Kind 0 links a completer to a new future built from a
 * camera control and a value read from it. Any other kind removes the item through a member of a
 * take-picture manager.
 */
package unnamed;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.imagecapture.TakePictureManager;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class TaskRunnable implements Runnable {
   public final int kind;
   public final Object owner;
   public final Object item;

   @Override
   public final void run() {
      switch (this.kind) {
         default:
            ((TakePictureManager)this.owner).e.remove((androidx.camera.core.imagecapture.m)this.item);
            break;
         case 0:
            Camera2CameraControlImpl control = (Camera2CameraControlImpl)this.owner;
            CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer)this.item;
            // Read when run executes, not when the runnable is built.
            long sessionUpdateId = control.j();
            // propagate passes the new future's outcome on to the given completer, so whoever
            // holds the completer's future sees this result, failure or cancellation.
            Futures.propagate(CallbackToFutureAdapter.getFuture(new SessionUpdateResolver(control, sessionUpdateId)), completer);
      }

   }

   public TaskRunnable(int kind, Object owner, Object item) {
      this.kind = kind;
      this.owner = owner;
      this.item = item;
   }
}
