/*
 * Gives the splash screen's one navigation action, action_launcher, as a NavDirections with no
 * arguments; the private constructor leaves only the static method in use.
 */
package com.cyvalor.features.launch;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyvalor.R;

/**
 * Actions from the splash screen.
 */
public class SplashImFragmentDirections {
  private SplashImFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLauncher() {
    return new ActionOnlyNavDirections(R.id.action_launcher);
  }
}
