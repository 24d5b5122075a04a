/*
 * One Runnable type whose kind picks among three call sites. Kind 0 calls onStopped through the
 * target only while the target still holds the given executor. Kind 1 reports a released audio
 * decoder name to the dispatcher's listener. Any other value passes a video frame to
 * VideoFileRenderer.b. The target and argument must have the types the chosen branch casts to.
 */
package unnamed;

import androidx.core.location.LocationManagerCompat;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import java.util.concurrent.Executor;

import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                LocationManagerCompat.m transport = (LocationManagerCompat.m) target;
                // The executor is compared by reference below, so only the very same instance
                // triggers the call.
                Executor executor = (Executor) argument;
                // Only notify if the transport is still bound to this executor.
                if (transport.b == executor) {
                    transport.a.onStopped();
                    return;
                }
                return;
            case 1:
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) target;
                String decoderName = (String) argument;
                // A null listener on the dispatcher makes this call fail with
                // NullPointerException.
                Util.castNonNull(eventDispatcher.b).onAudioDecoderReleased(decoderName);
                return;
            default:
                VideoFileRenderer.b((VideoFileRenderer) target, (VideoFrame) argument);
                return;
        }
    }
}
