package unnamed;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * {@link Executor} implementation that executes tasks using the provided {@link Handler}.
 */
public final class HandlerExecutor implements Executor {
    @NonNull
    public final Handler mHandler;

    /**
     * Creates a HandlerExecutor, using the handler to post runnables.
     */
    public HandlerExecutor(@NonNull final Handler handler) {
        mHandler = Preconditions.checkNotNull(handler);
    }

    @Override
    public final void execute(@NonNull final Runnable command) {
        // post() returns false once the handler's looper is quitting, and that becomes
        // RejectedExecutionException as Executor requires. A null command throws before posting.
        if (!mHandler.post(Preconditions.checkNotNull(command))) {
            throw new RejectedExecutionException(mHandler + " is shutting down");
        }
    }
}
