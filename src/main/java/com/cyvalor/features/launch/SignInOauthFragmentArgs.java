/*
 * Turns the OAuth sign-in screen's three string arguments (url, redirectUrl and key) from a Bundle
 * into an object with typed getters. fromBundle is the only way to build one, and it checks the
 * arguments in that order. It stops with IllegalArgumentException at the first argument that
 * ArgumentChecker.hasArgument rejects or that getString returns as null. A returned instance
 * therefore holds all three as non-null Strings, which the getters' casts and @NonNull annotations
 * rely on.
 */
package com.cyvalor.features.launch;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import unnamed.ArgumentChecker;

/**
 * Arguments of the OAuth sign-in screen: the provider's page, the redirect that ends it and the key of the provider.
 */
public class SignInOauthFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names, and fromBundle is the only code that writes to this map.
   */
  private final HashMap arguments = new HashMap();

  private SignInOauthFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SignInOauthFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SignInOauthFragmentArgs __result = new SignInOauthFragmentArgs();
    // A missing url fails before redirectUrl or key is looked at, so the exception message names
    // only the first problem.
    if (ArgumentChecker.hasArgument(SignInOauthFragmentArgs.class, bundle, "url")) {
      String url = bundle.getString("url");
      // A null here covers both a stored null and a value that is not a String, since getString
      // returns null in either case.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (ArgumentChecker.hasArgument(SignInOauthFragmentArgs.class, bundle, "redirectUrl")) {
      String redirectUrl = bundle.getString("redirectUrl");
      if (redirectUrl == null) {
        throw new IllegalArgumentException("Argument \"redirectUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("redirectUrl", redirectUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"redirectUrl\" is missing and does not have an android:defaultValue");
    }
    if (ArgumentChecker.hasArgument(SignInOauthFragmentArgs.class, bundle, "key")) {
      String key = bundle.getString("key");
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("key", key);
    } else {
      throw new IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUrl() {
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRedirectUrl() {
    return (String) arguments.get("redirectUrl");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getKey() {
    return (String) arguments.get("key");
  }
}
