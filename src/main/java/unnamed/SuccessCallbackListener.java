/*
 * Task success listener that hands each result, together with the stored Kotlin callback, to
 * SplashActivity.forwardCallback; the result is passed on without a cast.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.cyvalor.features.splashscreen.SplashActivity;

import kotlin.jvm.functions.Function1;

public final class SuccessCallbackListener implements OnSuccessListener {
    public final Function1 callback;

    public SuccessCallbackListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        SplashActivity.forwardCallback(result, this.callback);
    }
}
