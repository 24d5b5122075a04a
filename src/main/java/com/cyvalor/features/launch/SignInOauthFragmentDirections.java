/*
 * Builds the single navigation action from the OAuth sign-in screen to OAuth sign-up, carrying
 * login, firstName, lastName, token and type. The static factory hands all five strings to
 * ActionNavSignInOauthToNavSignUpOauth, whose constructor rejects any null and stores the values
 * in a map. The navigation component then calls getActionId for the action resource and
 * getArguments for a Bundle built from that map. The typed getters read the same map.
 */
package com.cyvalor.features.launch;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvalor.R;

import java.util.HashMap;

/**
 * Actions from the OAuth sign-in screen: OAuth sign-up when the provider gave no first or last name.
 */
public class SignInOauthFragmentDirections {
  /**
   * The constructor is private because the class only groups static action builders and is never
   * instantiated.
   */
  private SignInOauthFragmentDirections() {
  }

  @NonNull
  public static ActionNavSignInOauthToNavSignUpOauth actionNavSignInOauthToNavSignUpOauth(@NonNull String login, @NonNull String firstName, @NonNull String lastName, @NonNull String token, @NonNull String type) {
    return new ActionNavSignInOauthToNavSignUpOauth(login, firstName, lastName, token, type);
  }

  /**
   * Carries login, firstName, lastName, token, type to the destination of action_nav_sign_in_oauth_to_nav_sign_up_oauth.
   */
  public static class ActionNavSignInOauthToNavSignUpOauth implements NavDirections {
    /**
     * HashMap does not keep insertion order, but getArguments writes each key explicitly, so the
     * resulting Bundle does not depend on that order.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavSignInOauthToNavSignUpOauth(@NonNull String login, @NonNull String firstName, @NonNull String lastName, @NonNull String token, @NonNull String type) {
      // @NonNull is only an annotation, so Java callers can still pass null; this check turns that
      // into an IllegalArgumentException. Arguments are checked in parameter order, so a null
      // login is reported even if type is also null.
      if (login == null) {
        throw new IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("login", login);
      if (firstName == null) {
        throw new IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("firstName", firstName);
      if (lastName == null) {
        throw new IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lastName", lastName);
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("token", token);
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor stores all five keys, so every containsKey test here passes and the Bundle
      // always gets five strings.
      if (arguments.containsKey("login")) {
        __result.putString("login", (String) arguments.get("login"));
      }
      if (arguments.containsKey("firstName")) {
        __result.putString("firstName", (String) arguments.get("firstName"));
      }
      if (arguments.containsKey("lastName")) {
        __result.putString("lastName", (String) arguments.get("lastName"));
      }
      if (arguments.containsKey("token")) {
        __result.putString("token", (String) arguments.get("token"));
      }
      if (arguments.containsKey("type")) {
        __result.putString("type", (String) arguments.get("type"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This is the resource id of the action in the navigation graph; the navigation component
      // finds the destination through it.
      return R.id.action_nav_sign_in_oauth_to_nav_sign_up_oauth;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLogin() {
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
}
