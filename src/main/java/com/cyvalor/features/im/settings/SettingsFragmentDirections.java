/*
 * Builds the navigation directions the settings screen can follow: a plain action with no
 * arguments to the pmi settings destination, and a profile action handed off to the shared
 * LegacyNavigationDirections builder.
 */
package com.cyvalor.features.im.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyvalor.LegacyNavigationDirections;
import com.cyvalor.R;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavSettingsToNavSettingsPmi() {
    return new ActionOnlyNavDirections(R.id.action_nav_settings_to_nav_settings_pmi);
  }

  @NonNull
  public static LegacyNavigationDirections.ActionProfile actionProfile(@NonNull String userId,
      @NonNull String userName) {
    // Forwarding keeps the profile action's arguments and id defined in one place.
    return LegacyNavigationDirections.actionProfile(userId, userName);
  }
}
