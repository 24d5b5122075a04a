/*
 * A Runnable that dispatches on kind, with three untyped slots whose meaning depends on that kind.
 * Kind 0 must run on the main thread: it builds a surface request for a Preview from a SurfaceEdge
 * and calls the preview's d(), but only while the given camera is still the preview's camera. Any
 * other kind forwards a launch to VMBaseCall with a RunnableX and a peer.
 */
package unnamed;

import androidx.camera.core.Preview;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.processing.SurfaceEdge;

import com.cyvalor.sdk.call.PeerConnectionWrapper;
import com.cyvalor.sdk.call.RunnableX;
import com.cyvalor.sdk.call.VMBaseCall;

public final class DispatchRunnable implements Runnable {

  public final int kind;
public final Object second;
public final Object target;
public final Object third;
@Override public final void run() {
    int i = kind;
    Object obj = second;
    switch (i) {
      case 0: {
          Preview preview = (Preview) target;
          SurfaceEdge surfaceEdge = (SurfaceEdge) obj;
          CameraInternal cameraInternal = (CameraInternal) third;
          Preview.Defaults defaults = Preview.DEFAULT_CONFIG;
          // Throws when not on the main thread, so posting kind 0 elsewhere fails here rather than
          // touching preview state.
          Threads.checkMainThread();
          // Skips stale work: if the preview was rebound to another camera before this ran, no
          // request is created.
          if (cameraInternal == preview.getCamera()) {
            preview.q = surfaceEdge.createSurfaceRequest(cameraInternal);
            preview.d();
          }
          return;
        }
      default: {
          VMBaseCall.forwardLaunch((VMBaseCall) target, (RunnableX) obj, (PeerConnectionWrapper.Peer) third);
          return;
        }
    }
  }

  /**
   * Argument order is kind, target, then the second and third slots.
   */
  public DispatchRunnable(int kind, Object target, Object obj, Object obj2) {
    super();
    this.kind = kind;
    this.target = target;
    second = obj;
    third = obj2;
  }
}
