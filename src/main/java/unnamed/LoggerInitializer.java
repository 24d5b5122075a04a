/*
 * Static initialization looks up a logger named after this class, discarding the result, and
 * creates the shared marker instance.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.util.logging.Logger;

@GwtCompatible(
   emulated = true
)
public final class LoggerInitializer {
   public static final Marker marker;

   static {
      Logger.getLogger(LoggerInitializer.class.getName());
      marker = new Marker();
   }

   public static final class Marker {
   }
}
