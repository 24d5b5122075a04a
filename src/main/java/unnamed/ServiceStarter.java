package unnamed;

import android.content.Context;
import android.content.Intent;

/** Context's API 26 call that starts a service which must soon show itself in the foreground. */
public final class ServiceStarter {
    private ServiceStarter() {
    }

    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
