/*
 * Carries the single required navigation argument, the conference id "confId", into the users
 * screen. An instance comes from a Bundle, from a SavedStateHandle or from the Builder, and each
 * of these paths stores a non-null confId or throws IllegalArgumentException. So every instance
 * holds that key, which toBundle, toSavedStateHandle and equality then rely on.
 */
package com.cyvalor.features.call.users;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import unnamed.ArgumentChecker;

public class UsersFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Every shown creation path puts "confId", so the key is always
   * present.
   */
  private final HashMap arguments = new HashMap<>();

  @SuppressWarnings("unchecked")
  @NonNull
  public static UsersFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UsersFragmentArgs __result = new UsersFragmentArgs();
    // Checks that the key is present before reading it, so that a missing argument fails with its
    // own message rather than as a null value.
    if (ArgumentChecker.hasArgument(UsersFragmentArgs.class, bundle, "confId")) {
      String confId;
      confId = bundle.getString("confId");
      // getString yields null when the key maps to null or to a non-String value, and both cases
      // are rejected here.
      if (confId == null) {
        throw new IllegalArgumentException("Argument \"confId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("confId", confId);
    } else {
      throw new IllegalArgumentException("Required argument \"confId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static UsersFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    UsersFragmentArgs __result = new UsersFragmentArgs();
    // Same rules as fromBundle, but read from a SavedStateHandle, such as one restored after
    // process death.
    if (savedStateHandle.contains("confId")) {
      String confId;
      confId = savedStateHandle.get("confId");
      if (confId == null) {
        throw new IllegalArgumentException("Argument \"confId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("confId", confId);
    } else {
      throw new IllegalArgumentException("Required argument \"confId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Used only by the two static readers, which fill in "confId" or throw before the instance
   * escapes.
   */
  @SuppressWarnings("unchecked")
  private UsersFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private UsersFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later Builder.setConfId calls do not change an args object
    // that is already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getConfId() {
    // Never null for instances built here, because every creation path stores a non-null String.
    return (String) arguments.get("confId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for instances created by this class. The guard only avoids writing a null entry.
    if (arguments.containsKey("confId")) {
      String confId = (String) arguments.get("confId");
      __result.putString("confId", confId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("confId")) {
      String confId = (String) arguments.get("confId");
      __result.set("confId", confId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    UsersFragmentArgs that = (UsersFragmentArgs) object;
    // Compares key presence before the values, so a stored null and an absent key are told apart.
    if (arguments.containsKey("confId") != that.arguments.containsKey("confId")) {
      return false;
    }
    if (getConfId() != null ? !getConfId().equals(that.getConfId()) : that.getConfId() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // For example, a null confId gives 31 * 1 + 0 = 31. Otherwise the result is 31 plus the String
    // hash of confId.
    result = 31 * result + (getConfId() != null ? getConfId().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "UsersFragmentArgs{"
        + "confId=" + getConfId()
        + "}";
  }

  /**
   * Mutable way to create or copy arguments, with the same null checks as the readers. build()
   * copies the map, so one builder can produce several independent instances.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UsersFragmentArgs original) {
      // Copies the entries, and Strings are immutable, so changes to the builder never reach the
      // original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String confId) {
      if (confId == null) {
        throw new IllegalArgumentException("Argument \"confId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("confId", confId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public UsersFragmentArgs build() {
      // Goes through the private map constructor, which copies the entries again instead of
      // sharing the builder's map.
      UsersFragmentArgs result = new UsersFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setConfId(@NonNull String confId) {
      if (confId == null) {
        throw new IllegalArgumentException("Argument \"confId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("confId", confId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getConfId() {
      return (String) arguments.get("confId");
    }
  }
}
