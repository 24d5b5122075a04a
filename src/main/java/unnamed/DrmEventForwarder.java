/*
 * Forwards framework MediaDrm events to an ExoMediaDrm listener, handing it the wrapping
 * FrameworkMediaDrm instead of the platform object.
 */
package unnamed;

import android.media.MediaDrm;

import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;

public final class DrmEventForwarder  implements MediaDrm.OnEventListener {

  public final FrameworkMediaDrm drm;
public final ExoMediaDrm.OnEventListener listener;
@Override public final void onEvent(MediaDrm mediaDrm, byte[] bArr, int i, int i2, byte[] bArr2) {
    // The incoming platform MediaDrm is dropped. Session id, event, extra and data pass through
    // unchanged.
    this.listener.onEvent(this.drm, bArr, i, i2, bArr2);
  }

  public DrmEventForwarder(FrameworkMediaDrm drm, ExoMediaDrm.OnEventListener listener) {
    super();
    this.drm = drm;
    this.listener = listener;
  }
}
