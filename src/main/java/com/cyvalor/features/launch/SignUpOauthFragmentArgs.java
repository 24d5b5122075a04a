/*
 * Reads the five navigation arguments of the OAuth sign-up screen (login, firstName, lastName,
 * token, type) from a Bundle into a private map, checking one key at a time in that order.
 * fromBundle is the only way to build an instance, and the getters read the map back with a cast
 * to String.
 */
package com.cyvalor.features.launch;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import unnamed.ArgumentChecker;

/**
 * Arguments of OAuth sign-up: what the provider gave (login, names), its token and type.
 */
public class SignUpOauthFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. fromBundle fills every key before it returns, so no getter
   * finds an entry missing.
   */
  private final HashMap arguments = new HashMap();

  private SignUpOauthFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SignUpOauthFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // The object starts empty and is filled key by key; if a later key throws, the partly filled
    // object is discarded.
    SignUpOauthFragmentArgs __result = new SignUpOauthFragmentArgs();
    // Every key goes through the same two checks: a key that hasArgument reports absent throws,
    // and so does a key that is present but null. The first key that fails stops the whole read,
    // so a Bundle lacking both lastName and token reports only lastName.
    if (ArgumentChecker.hasArgument(SignUpOauthFragmentArgs.class, bundle, "login")) {
      String login = bundle.getString("login");
      if (login == null) {
        throw new IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("login", login);
    } else {
      throw new IllegalArgumentException("Required argument \"login\" is missing and does not have an android:defaultValue");
    }
    if (ArgumentChecker.hasArgument(SignUpOauthFragmentArgs.class, bundle, "firstName")) {
      String firstName = bundle.getString("firstName");
      if (firstName == null) {
        throw new IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("firstName", firstName);
    } else {
      throw new IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue");
    }
    if (ArgumentChecker.hasArgument(SignUpOauthFragmentArgs.class, bundle, "lastName")) {
      String lastName = bundle.getString("lastName");
      if (lastName == null) {
        throw new IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("lastName", lastName);
    } else {
      throw new IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue");
    }
    if (ArgumentChecker.hasArgument(SignUpOauthFragmentArgs.class, bundle, "token")) {
      String token = bundle.getString("token");
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("token", token);
    } else {
      throw new IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue");
    }
    // type is kept as a free-form String; nothing here limits which values it may take.
    if (ArgumentChecker.hasArgument(SignUpOauthFragmentArgs.class, bundle, "type")) {
      String type = bundle.getString("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    // Reached only when all five keys pass, so each getter returns a non-null String.
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLogin() {
    // The cast cannot fail for values fromBundle put in the map, since it stores only Strings
    // taken from getString.
    return (String) arguments.get("login");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFirstName() {
    return (String) arguments.get("firstName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLastName() {
    return (String) arguments.get("lastName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getToken() {
    return (String) arguments.get("token");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getType() {
    return (String) arguments.get("type");
  }
}
