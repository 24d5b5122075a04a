/*
 * Typed holder for the polling list screen's two navigation arguments, confId and confPass, both
 * required non-null strings. Instances come only from fromBundle, fromSavedStateHandle or
 * Builder.build. Each of these paths either stores both keys with non-null values or throws
 * IllegalArgumentException, so the getters never return null on an instance. toBundle and
 * toSavedStateHandle write the same two keys back out, so reading either result back gives an
 * equal object.
 */
package com.cyvalor.features.call.polling;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import unnamed.ArgumentChecker;

public class PollingListFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. The values are Strings, cast back in the getters.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  private PollingListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  private PollingListFragmentArgs(HashMap argumentsMap) {
    // Copies the map, so a Builder changed after build leaves this instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  public static PollingListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PollingListFragmentArgs __result = new PollingListFragmentArgs();
    // Presence of confId is decided by ArgumentChecker.hasArgument, while confPass below uses
    // Bundle.containsKey. Either way, an absent key ends in the same kind of exception.
    if (ArgumentChecker.hasArgument(PollingListFragmentArgs.class, bundle, "confId")) {
      String confId;
      confId = bundle.getString("confId");
      // A key that is present but mapped to null is rejected like a missing one.
      if (confId == null) {
        throw new IllegalArgumentException("Argument \"confId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("confId", confId);
    } else {
      throw new IllegalArgumentException("Required argument \"confId\" is missing and does not have an android:defaultValue");
    }
    // confId is checked first, so when both arguments are missing the exception names confId.
    if (bundle.containsKey("confPass")) {
      String confPass;
      confPass = bundle.getString("confPass");
      if (confPass == null) {
        throw new IllegalArgumentException("Argument \"confPass\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("confPass", confPass);
    } else {
      throw new IllegalArgumentException("Required argument \"confPass\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  public static PollingListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PollingListFragmentArgs __result = new PollingListFragmentArgs();
    // Same rules and order as fromBundle, but reading from a SavedStateHandle instead of a bundle.
    if (savedStateHandle.contains("confId")) {
      String confId;
      // The generic get is cast to String by this assignment, so a stored non-String value throws
      // ClassCastException here.
      confId = savedStateHandle.get("confId");
      if (confId == null) {
        throw new IllegalArgumentException("Argument \"confId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("confId", confId);
    } else {
      throw new IllegalArgumentException("Required argument \"confId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("confPass")) {
      String confPass;
      confPass = savedStateHandle.get("confPass");
      if (confPass == null) {
        throw new IllegalArgumentException("Argument \"confPass\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("confPass", confPass);
    } else {
      throw new IllegalArgumentException("Required argument \"confPass\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  @NonNull
  public String getConfId() {
    return (String) arguments.get("confId");
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  @NonNull
  public String getConfPass() {
    return (String) arguments.get("confPass");
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // These containsKey guards hold for every instance, since each creation path stores both keys.
    if (arguments.containsKey("confId")) {
      String confId = (String) arguments.get("confId");
      __result.putString("confId", confId);
    }
    if (arguments.containsKey("confPass")) {
      String confPass = (String) arguments.get("confPass");
      __result.putString("confPass", confPass);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // A fresh handle holding only these two entries.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("confId")) {
      String confId = (String) arguments.get("confId");
      __result.set("confId", confId);
    }
    if (arguments.containsKey("confPass")) {
      String confPass = (String) arguments.get("confPass");
      __result.set("confPass", confPass);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  @SuppressLint("RestrictedApi")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PollingListFragmentArgs that = (PollingListFragmentArgs) object;
    // For each argument in turn, the method compares key presence first and then the values with a
    // null-safe equals.
    if (arguments.containsKey("confId") != that.arguments.containsKey("confId")) {
      return false;
    }
    if (getConfId() != null ? !getConfId().equals(that.getConfId()) : that.getConfId() != null) {
      return false;
    }
    if (arguments.containsKey("confPass") != that.arguments.containsKey("confPass")) {
      return false;
    }
    if (getConfPass() != null ? !getConfPass().equals(that.getConfPass()) : that.getConfPass() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressLint("RestrictedApi")
  public int hashCode() {
    // Folds the two string hashes with multiplier 31. For example, confId "a" (hash 97) and
    // confPass "b" (hash 98) give 31*(31*1+97)+98 = 4066. Equal objects hash equally because both
    // methods use the same two values.
    int result = 1;
    result = 31 * result + (getConfId() != null ? getConfId().hashCode() : 0);
    result = 31 * result + (getConfPass() != null ? getConfPass().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  public String toString() {
    return "PollingListFragmentArgs{"
        + "confId=" + getConfId()
        + ", confPass=" + getConfPass()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    public Builder(@NonNull PollingListFragmentArgs original) {
      // Copies the original's map, so the setters here leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    public Builder(@NonNull String confId, @NonNull String confPass) {
      // Each argument is checked before it is stored. A null confPass therefore throws after
      // confId was put, but the half-filled builder is never returned.
      if (confId == null) {
        throw new IllegalArgumentException("Argument \"confId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("confId", confId);
      if (confPass == null) {
        throw new IllegalArgumentException("Argument \"confPass\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("confPass", confPass);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    public PollingListFragmentArgs build() {
      PollingListFragmentArgs result = new PollingListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    public Builder setConfId(@NonNull String confId) {
      // Replaces any earlier value. Refusing null keeps the rule that the getters never return
      // null.
      if (confId == null) {
        throw new IllegalArgumentException("Argument \"confId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("confId", confId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    public Builder setConfPass(@NonNull String confPass) {
      if (confPass == null) {
        throw new IllegalArgumentException("Argument \"confPass\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("confPass", confPass);
      return this;
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    @NonNull
    public String getConfId() {
      return (String) arguments.get("confId");
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    @NonNull
    public String getConfPass() {
      return (String) arguments.get("confPass");
    }
  }
}
