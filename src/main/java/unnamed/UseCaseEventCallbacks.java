/*
 * Static readers for a config's use-case event callback option; one requires the option to be set,
 * and the other falls back to a default supplied by the caller.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.UseCase;
import androidx.camera.core.internal.UseCaseEventConfig;

public final class UseCaseEventCallbacks {
   @NonNull
   public static UseCase.EventCallback getEventCallback(UseCaseEventConfig config) {
      // Without a default, retrieveOption throws IllegalArgumentException when the option is not
      // set.
      return config.retrieveOption(UseCaseEventConfig.OPTION_USE_CASE_EVENT_CALLBACK);
   }

   @Nullable
   public static UseCase.EventCallback getEventCallbackOrDefault(UseCaseEventConfig config, @Nullable UseCase.EventCallback defaultCallback) {
      return config.retrieveOption(UseCaseEventConfig.OPTION_USE_CASE_EVENT_CALLBACK, defaultCallback);
   }
}
