/*
 * Turns a Choreographer frame callback into a resume signal for a suspended coroutine. The
 * continuation that is passed in is held until the frame fires. doFrame then completes it with
 * that frame's timestamp in nanoseconds, boxed as a Long.
 */
package unnamed;

import android.view.Choreographer;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class FrameResumeCallback implements Choreographer.FrameCallback {
   public final CancellableContinuation continuation;

   public FrameResumeCallback(CancellableContinuation<? super Long> continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      HandlerDispatcher dispatcher = HandlerDispatcherKt.Main;
      CancellableContinuation target = this.continuation;
      MainCoroutineDispatcher main = Dispatchers.getMain();
      Long boxedTime = frameTimeNanos;
      // resumeUndispatched continues the coroutine right on the frame callback's thread when its
      // dispatcher is the main dispatcher, rather than posting it again, so no extra main-thread
      // hop delays it.
      target.resumeUndispatched(main, boxedTime);
   }
}
