/*
 * Builds the launcher screen's two outgoing navigation actions, to sign-in and to sign-up. Neither
 * carries arguments, so each is a plain ActionOnlyNavDirections that holds only its action id.
 */
package com.cyvalor.features.launch;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyvalor.R;

public class LauncherFragmentDirections {
  private LauncherFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavLauncherToNavSignIn() {
    return new ActionOnlyNavDirections(R.id.action_nav_launcher_to_nav_sign_in);
  }

  @NonNull
  public static NavDirections actionNavLauncherToNavSignUp() {
    return new ActionOnlyNavDirections(R.id.action_nav_launcher_to_nav_sign_up);
  }
}
