/*
 * Reads the sign-up confirmation screen's single navigation argument, email, from a Bundle into a
 * private map. The constructor is private, so fromBundle is the only way to build one, and
 * getEmail reads back the value fromBundle stored.
 */
package com.cyvalor.features.launch;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import unnamed.ArgumentChecker;

/**
 * Arguments of the screen shown after sign-up: the address the confirmation went to.
 */
public class SignUpEmailSentFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SignUpEmailSentFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SignUpEmailSentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SignUpEmailSentFragmentArgs __result = new SignUpEmailSentFragmentArgs();
    // A key that hasArgument reports absent throws, and so does a key that is present but holds
    // null, so any object fromBundle returns holds a non-null email.
    if (ArgumentChecker.hasArgument(SignUpEmailSentFragmentArgs.class, bundle, "email")) {
      String email = bundle.getString("email");
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("email", email);
    } else {
      throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getEmail() {
    // The cast cannot fail, since fromBundle stores only the String returned by getString.
    return (String) arguments.get("email");
  }
}
