/*
 * Future-chaining step that ignores its Void input and returns the future from the controller's
 * d.h() call, so the chain continues once that future completes.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

public final class CameraReleaseFunction implements AsyncFunction {
    public final androidx.camera.view.a cameraView;

    public CameraReleaseFunction(androidx.camera.view.a controller) {
        this.cameraView = controller;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Void ignored = (Void) obj;
        return this.cameraView.d.h();
    }
}
