/*
 * Forwards ImageReader callbacks to a CameraX listener on a chosen executor, unless the owning
 * wrapper has been closed.
 */
package unnamed;

import android.media.ImageReader;

import androidx.camera.core.impl.ImageReaderProxy;

import java.util.concurrent.Executor;

public final class ImageAvailableDispatcher implements ImageReader.OnImageAvailableListener
{
    public final ImageReaderProxyWrapper owner;
    public final Executor executor;
    public final ImageReaderProxy.OnImageAvailableListener listener;
    
    public ImageAvailableDispatcher(final ImageReaderProxyWrapper owner, final Executor executor, final ImageReaderProxy.OnImageAvailableListener listener) {
        super();
        this.owner = owner;
        this.executor = executor;
        this.listener = listener;
    }
    
    @Override
    public final void onImageAvailable(final ImageReader imageReader) {
        final ImageReaderProxyWrapper owner = this.owner;
        final Executor executor = this.executor;
        final ImageReaderProxy.OnImageAvailableListener listener = this.listener;
        // The closed check and the hand-off to the executor both happen under the owner's lock, so
        // a close that takes the same lock cannot slip in between them. A direct executor would
        // run the task while the lock is still held.
        synchronized (owner.lock) {
            if (!owner.closed) {
                executor.execute(new ImageAvailableRunnable(0, owner, listener));
            }
        }
    }
}
