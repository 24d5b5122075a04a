/*
 * Rebuilds the chat screen's arguments from a navigation Bundle. fromBundle requires "name",
 * "address" and "isGroup" in that order, throws IllegalArgumentException on the first one missing,
 * and also rejects null strings. The getters then read the values back from a private map.
 */
package com.cyvalor.features.im.chats.chat;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import unnamed.ArgumentChecker;

/**
 * Arguments of the chat screen: the chat's name, its address (login or group id) and whether it is a group.
 */
public class ChatCommonFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances exist only after fromBundle has stored all three keys.
   */
  private ChatCommonFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChatCommonFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChatCommonFragmentArgs __result = new ChatCommonFragmentArgs();
    // A missing key throws because no default exists. A present key holding null throws too. The
    // "address" check below follows the same pattern.
    if (ArgumentChecker.hasArgument(ChatCommonFragmentArgs.class, bundle, "name")) {
      String name = bundle.getString("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    if (ArgumentChecker.hasArgument(ChatCommonFragmentArgs.class, bundle, "address")) {
      String address = bundle.getString("address");
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("address", address);
    } else {
      throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
    }
    if (ArgumentChecker.hasArgument(ChatCommonFragmentArgs.class, bundle, "isGroup")) {
      // No null check is needed for a primitive. By Bundle's contract, getBoolean returns false
      // when the key does not map to a boolean.
      boolean isGroup = bundle.getBoolean("isGroup");
      // The value is boxed to a Boolean because the raw map holds objects.
      __result.arguments.put("isGroup", isGroup);
    } else {
      throw new IllegalArgumentException("Required argument \"isGroup\" is missing and does not have an android:defaultValue");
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
  public String getAddress() {
    return (String) arguments.get("address");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsGroup() {
    // Unboxes the Boolean that fromBundle always stores before returning, so the lookup never
    // yields null for an instance built there.
    return (boolean) arguments.get("isGroup");
  }
}
