package unnamed;

import android.os.Bundle;

/**
 * Presence checks that the Safe Args classes make in fromBundle. The bundle gets the arguments
 * class's loader first, so that it can unparcel the app's own Parcelable classes.
 */
public final class ArgumentChecker {
  private ArgumentChecker() {
  }

  public static boolean hasArgument(Class<?> argsClass, Bundle bundle, String key) {
    bundle.setClassLoader(argsClass.getClassLoader());
    return bundle.containsKey(key);
  }

  public static boolean containsArgument(Class<?> argsClass, Bundle bundle, String key) {
    return hasArgument(argsClass, bundle, key);
  }
}
