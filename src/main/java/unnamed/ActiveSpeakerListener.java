/*
 * Adapts a Kotlin one-argument function to the SDK's active-speaker listener, passing each new
 * speaker string straight to that function.
 */
package unnamed;

import com.cyvalor.sdk.Events;

import kotlin.jvm.functions.Function1;

public final class ActiveSpeakerListener implements Events.OnActiveSpeakerChangedListener {
   public final Function1 callback;

   public ActiveSpeakerListener(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final void onActiveSpeakerChanged(String speaker) {
      this.callback.invoke(speaker);
   }
}
