/*
 * A listener-set event carrying the new skip-silence flag; invoking it tells one player listener
 * that the flag changed.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class SkipSilenceEvent implements ListenerSet.Event {
   public final boolean skipSilenceEnabled;

   /**
    * The listener is cast, so the set must hold Player.Listener instances.
    */
   @Override
   public final void invoke(Object listener) {
      ((Player.Listener)listener).onSkipSilenceEnabledChanged(this.skipSilenceEnabled);
   }

   public SkipSilenceEvent(boolean skipSilenceEnabled) {
      this.skipSilenceEnabled = skipSilenceEnabled;
   }
}
