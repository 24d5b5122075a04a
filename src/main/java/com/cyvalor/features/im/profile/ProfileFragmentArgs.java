/*
 * Reads the profile screen's two required string arguments out of a Bundle and exposes them
 * through typed getters. fromBundle is the only way to get an instance, since the constructor is
 * private. It checks name first, then login, and throws IllegalArgumentException on the first one
 * that is absent or null, so a returned object always holds both.
 */
package com.cyvalor.features.im.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import unnamed.ArgumentChecker;

/**
 * Arguments of the profile screen: the user's name and login.
 */
public class ProfileFragmentArgs implements NavArgs {
  /**
   * A raw map from argument key to value; only fromBundle writes to it, and only with non-null
   * Strings.
   */
  private final HashMap arguments = new HashMap();

  private ProfileFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfileFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProfileFragmentArgs __result = new ProfileFragmentArgs();
    if (ArgumentChecker.hasArgument(ProfileFragmentArgs.class, bundle, "name")) {
      String name = bundle.getString("name");
      // getString also returns null when the key holds a value that is not a String.
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    if (ArgumentChecker.hasArgument(ProfileFragmentArgs.class, bundle, "login")) {
      String login = bundle.getString("login");
      if (login == null) {
        throw new IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("login", login);
    } else {
      throw new IllegalArgumentException("Required argument \"login\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getName() {
    // The cast cannot fail, because fromBundle stored a String under this key.
    return (String) arguments.get("name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLogin() {
    return (String) arguments.get("login");
  }
}
