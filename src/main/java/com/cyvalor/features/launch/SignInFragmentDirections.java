/*
 * Builds the sign-in screen's navigation actions: a plain action to forgot-password, and an OAuth
 * action carrying url, redirectUrl and key strings. The OAuth action keeps its arguments in a map,
 * rejects null for each one in the constructor and in every setter, and copies them into a Bundle
 * under the same names when navigation asks for arguments. Equality, hash code and toString are
 * built from the three arguments plus the action id.
 */
package com.cyvalor.features.launch;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyvalor.R;

import java.util.HashMap;

public class SignInFragmentDirections {
  private SignInFragmentDirections() {
  }

  /**
   * The OAuth action's constructor is private, so outside this class this is the only way to
   * create one.
   */
  @NonNull
  public static ActionNavSignInToNavSignInOauth actionNavSignInToNavSignInOauth(@NonNull String url,
      @NonNull String redirectUrl, @NonNull String key) {
    return new ActionNavSignInToNavSignInOauth(url, redirectUrl, key);
  }

  @NonNull
  public static NavDirections actionNavSignInToNavForgotPassword() {
    return new ActionOnlyNavDirections(R.id.action_nav_sign_in_to_nav_forgot_password);
  }

  /**
   * Setters return this, so calls chain; for example actionNavSignInToNavSignInOauth(u, r,
   * k).setKey(k2) replaces only the key.
   */
  public static class ActionNavSignInToNavSignInOauth implements NavDirections {
    /**
     * Raw map keyed by argument name. Any instance the constructor returns holds all three keys
     * with non-null String values, and the setters keep it that way.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavSignInToNavSignInOauth(@NonNull String url, @NonNull String redirectUrl,
        @NonNull String key) {
      // Each argument is checked right before it is stored, so a null redirectUrl throws after url
      // is already in the map, but that half-filled object is never returned.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      if (redirectUrl == null) {
        throw new IllegalArgumentException("Argument \"redirectUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("redirectUrl", redirectUrl);
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key", key);
    }

    @NonNull
    public ActionNavSignInToNavSignInOauth setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    public ActionNavSignInToNavSignInOauth setRedirectUrl(@NonNull String redirectUrl) {
      if (redirectUrl == null) {
        throw new IllegalArgumentException("Argument \"redirectUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("redirectUrl", redirectUrl);
      return this;
    }

    @NonNull
    public ActionNavSignInToNavSignInOauth setKey(@NonNull String key) {
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key", key);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Bundle keys match the map keys, so the destination reads url, redirectUrl and key under
      // those names; a key absent from the map is left out of the Bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      if (arguments.containsKey("redirectUrl")) {
        String redirectUrl = (String) arguments.get("redirectUrl");
        __result.putString("redirectUrl", redirectUrl);
      }
      if (arguments.containsKey("key")) {
        String key = (String) arguments.get("key");
        __result.putString("key", key);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Every instance returns the same id, tying all argument sets to the one sign-in-to-OAuth
      // action.
      return R.id.action_nav_sign_in_to_nav_sign_in_oauth;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getUrl() {
      // Only String values are ever put in the map, so this cast cannot fail.
      return (String) arguments.get("url");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getRedirectUrl() {
      return (String) arguments.get("redirectUrl");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getKey() {
      return (String) arguments.get("key");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavSignInToNavSignInOauth that = (ActionNavSignInToNavSignInOauth) object;
      // Presence of a key is compared before its value, so a map without url does not equal one
      // with url, even though getUrl would return null for the missing one.
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("redirectUrl") != that.arguments.containsKey("redirectUrl")) {
        return false;
      }
      if (getRedirectUrl() != null ? !getRedirectUrl().equals(that.getRedirectUrl()) : that.getRedirectUrl() != null) {
        return false;
      }
      if (arguments.containsKey("key") != that.arguments.containsKey("key")) {
        return false;
      }
      if (getKey() != null ? !getKey().equals(that.getKey()) : that.getKey() != null) {
        return false;
      }
      // Checked last; all instances of this class share one id, so this check never changes the
      // result.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Mixes the fields in the order url, redirectUrl, key, action id, multiplying by 31 at each
      // step, so instances that are equal under equals hash the same.
      int result = 1;
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getRedirectUrl() != null ? getRedirectUrl().hashCode() : 0);
      result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavSignInToNavSignInOauth(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + ", redirectUrl=" + getRedirectUrl()
          + ", key=" + getKey()
          + "}";
    }
  }
}
