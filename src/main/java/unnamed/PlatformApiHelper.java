/*
 * Static wrappers for two platform calls: setting a print job's duplex mode and listing audio
 * output devices.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.print.PrintAttributes;

public final class PlatformApiHelper {
   public static void applyDuplexMode(PrintAttributes.Builder builder, int duplexMode) {
      builder.setDuplexMode(duplexMode);
   }

   public static AudioDeviceInfo[] getOutputDevices(AudioManager manager) {
      // The flag restricts the result to output devices, so input devices are left out.
      return manager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
   }
}
