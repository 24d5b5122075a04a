/*
 * Handles an uncaught exception by submitting a crash-recording task to the controller's worker
 * and waiting for that task.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.settings.SettingsDataProvider;

import java.util.Date;

public final class UncaughtExceptionHandler implements CrashHandler.Listener {
    public final CrashController crashlyticsCore;

    public UncaughtExceptionHandler(final CrashController crashlyticsCore) {
        super();
        this.crashlyticsCore = crashlyticsCore;
    }

    @Override
    public final void handleUncaughtException(@NonNull final SettingsDataProvider settingsDataProvider, @NonNull final Thread thread, @NonNull final Throwable t) {
        final CrashController crashlyticsCore = this.crashlyticsCore;
        // Locking the controller makes crashes from several threads that reach this method at once
        // get handled one after another.
        synchronized (crashlyticsCore) {
            Logger.getLogger().d("Handling uncaught exception \"" + t + "\" from thread " + thread.getName());
            // The timestamp is taken when handling starts, before the task runs on the worker.
            final Date date = new Date();
            final Task task = crashlyticsCore.worker.submitTask(new UncaughtExceptionTask(crashlyticsCore, date, t, thread, settingsDataProvider));
            // Blocks on the task even when called on the main thread. Any exception from the wait
            // is logged and not rethrown.
            try {
                Utils.awaitEvenIfOnMainThread(task);
            }
            catch (Exception ex) {
                Logger.getLogger().e("Error handling uncaught exception", ex);
            }
        }
    }
}
