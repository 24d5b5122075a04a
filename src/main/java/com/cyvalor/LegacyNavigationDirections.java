/*
 * Builds the navigation request for legacy_navigation's profile action from a name and a login. It
 * uses the same action id and Bundle keys as ImNavigationDirections.ActionProfile, so a
 * destination reading name and login works with either. Both Strings are checked for null before
 * they are stored, and getArguments copies them into a new Bundle.
 */
package com.cyvalor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Global action of legacy_navigation: every screen can open the profile.
 */
public class LegacyNavigationDirections {
  private LegacyNavigationDirections() {
  }

  @NonNull
  public static ActionProfile actionProfile(@NonNull String name, @NonNull String login) {
    return new ActionProfile(name, login);
  }

  /**
   * Carries name, login to the destination of action_profile.
   */
  public static class ActionProfile implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProfile(@NonNull String name, @NonNull String login) {
      // name is checked first, so when both are null the exception names name.
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      if (login == null) {
        throw new IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("login", login);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("name")) {
        __result.putString("name", (String) arguments.get("name"));
      }
      if (arguments.containsKey("login")) {
        __result.putString("login", (String) arguments.get("login"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The same id as the messenger graph's action_profile, and it resolves against this graph's
      // global action.
      return R.id.action_profile;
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
  }
}
