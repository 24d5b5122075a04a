/*
 * Lets the help screen open a profile by forwarding name and login unchanged to
 * LegacyNavigationDirections.actionProfile.
 */
package com.cyvalor.features.im.help;

import androidx.annotation.NonNull;

import com.cyvalor.LegacyNavigationDirections;

public class HelpFragmentDirections {
  private HelpFragmentDirections() {
  }

  @NonNull
  public static LegacyNavigationDirections.ActionProfile actionProfile(@NonNull String name,
      @NonNull String login) {
    return LegacyNavigationDirections.actionProfile(name, login);
  }
}
