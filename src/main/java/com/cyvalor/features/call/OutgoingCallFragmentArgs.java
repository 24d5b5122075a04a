/*
 * Reads the outgoing-call screen's arguments out of a Bundle and serves them through typed
 * getters. fromBundle checks name, login and isVideoCall in that order. It throws
 * IllegalArgumentException at the first one that is absent or, for the two strings, null. The
 * object is returned only when all three pass, and the constructor is private, so the getters
 * never meet a missing key.
 */
package com.cyvalor.features.call;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import unnamed.ArgumentChecker;

/**
 * Arguments of the outgoing-call screen: whom to call and whether with video.
 */
public class OutgoingCallFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. The getters cast values back, so each key must hold the type
   * fromBundle put there.
   */
  private final HashMap arguments = new HashMap();

  private OutgoingCallFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OutgoingCallFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OutgoingCallFragmentArgs __result = new OutgoingCallFragmentArgs();
    if (ArgumentChecker.hasArgument(OutgoingCallFragmentArgs.class, bundle, "name")) {
      String name = bundle.getString("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    // Example: a bundle with name but no login throws here after name has already been stored. The
    // partly filled result is dropped and isVideoCall is never read.
    if (ArgumentChecker.hasArgument(OutgoingCallFragmentArgs.class, bundle, "login")) {
      String login = bundle.getString("login");
      if (login == null) {
        throw new IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("login", login);
    } else {
      throw new IllegalArgumentException("Required argument \"login\" is missing and does not have an android:defaultValue");
    }
    if (ArgumentChecker.hasArgument(OutgoingCallFragmentArgs.class, bundle, "isVideoCall")) {
      // getBoolean yields false when the value is not a boolean, so for this key only its presence
      // is checked.
      boolean isVideoCall = bundle.getBoolean("isVideoCall");
      __result.arguments.put("isVideoCall", isVideoCall);
    } else {
      throw new IllegalArgumentException("Required argument \"isVideoCall\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getName() {
    return (String) arguments.get("name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLogin() {
    return (String) arguments.get("login");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsVideoCall() {
    // Unboxes the Boolean that fromBundle stored.
    return (boolean) arguments.get("isVideoCall");
  }
}
