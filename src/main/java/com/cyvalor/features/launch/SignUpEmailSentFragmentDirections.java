/*
 * Gives the navigation action from the sign-up confirmation screen to sign-in as a NavDirections
 * with no arguments; the private constructor leaves only the static method in use.
 */
package com.cyvalor.features.launch;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyvalor.R;

/**
 * Actions from the screen shown after sign-up.
 */
public class SignUpEmailSentFragmentDirections {
  private SignUpEmailSentFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavSignUpEmailSentToNavSignIn() {
    return new ActionOnlyNavDirections(R.id.action_nav_sign_up_email_sent_to_nav_sign_in);
  }
}
