/*
 * Exposes the profile action from the pmi settings screen by passing the user id and name
 * unchanged to LegacyNavigationDirections.actionProfile.
 */
package com.cyvalor.features.im.settings;

import androidx.annotation.NonNull;

import com.cyvalor.LegacyNavigationDirections;

public class SettingsPmiFragmentDirections {
  private SettingsPmiFragmentDirections() {
  }

  @NonNull
  public static LegacyNavigationDirections.ActionProfile actionProfile(@NonNull String userId,
      @NonNull String userName) {
    return LegacyNavigationDirections.actionProfile(userId, userName);
  }
}
