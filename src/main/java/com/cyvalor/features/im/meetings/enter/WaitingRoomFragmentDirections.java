/*
 * Offers the profile navigation action from the waiting-room screen by passing login and domain
 * straight to LegacyNavigationDirections.actionProfile.
 */
package com.cyvalor.features.im.meetings.enter;

import androidx.annotation.NonNull;

import com.cyvalor.LegacyNavigationDirections;

public class WaitingRoomFragmentDirections {
  private WaitingRoomFragmentDirections() {
  }

  @NonNull
  public static LegacyNavigationDirections.ActionProfile actionProfile(@NonNull String login, @NonNull String domain) {
    return LegacyNavigationDirections.actionProfile(login, domain);
  }
}
