/*
 * Stores the given boolean in the bundle under the key "isBot".
 */
package unnamed;

import android.os.PersistableBundle;

public final class BotFlagWriter {
   public static void putBotFlag(PersistableBundle bundle, boolean isBot) {
      bundle.putBoolean("isBot", isBot);
   }
}
