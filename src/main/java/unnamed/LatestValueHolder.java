/*
 * Holds the latest value set on the main thread together with one future per value. A new value
 * cancels the previous future while it is still pending. Setting a value after the previous future
 * has completed is rejected.
 */
package unnamed;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.utils.Threads;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

@RequiresApi(21)
public final class LatestValueHolder<T> {
   @Nullable
   public T value;
   @Nullable
   public ListenableFuture<Void> future;
   @Nullable
   public CallbackToFutureAdapter.Completer<Void> completer;

   @MainThread
   public final ListenableFuture<Void> setValue(@NonNull T newValue) {
      Threads.checkMainThread();
      ListenableFuture<Void> previous = this.future;
      if (previous != null) {
         // Throws IllegalStateException once the earlier future is done, so a value can be
         // replaced only while its propagation is still pending.
         Preconditions.checkState(!previous.isDone(), "#setValue() is called after the value is propagated.");
         // cancel(false) does not interrupt a task that is already running.
         this.future.cancel(false);
      }

      this.value = newValue;
      // The resolver receives both the holder and the new value.
      ListenableFuture<Void> created = CallbackToFutureAdapter.getFuture(new ValueFutureResolver(this, newValue));
      this.future = created;
      return created;
   }
}
