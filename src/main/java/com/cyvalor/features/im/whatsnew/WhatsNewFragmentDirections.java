/*
 * Gives the what's-new screen its profile action by passing the user id and name unchanged to the
 * shared LegacyNavigationDirections.actionProfile builder.
 */
package com.cyvalor.features.im.whatsnew;

import androidx.annotation.NonNull;

import com.cyvalor.LegacyNavigationDirections;

public class WhatsNewFragmentDirections {
  private WhatsNewFragmentDirections() {
  }

  @NonNull
  public static LegacyNavigationDirections.ActionProfile actionProfile(@NonNull String userId,
      @NonNull String userName) {
    return LegacyNavigationDirections.actionProfile(userId, userName);
  }
}
