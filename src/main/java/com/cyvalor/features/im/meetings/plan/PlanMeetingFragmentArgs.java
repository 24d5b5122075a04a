/*
 * Carries the two required string arguments, appId and confId, for the plan-meeting screen and
 * converts them to and from a Bundle or a SavedStateHandle. Both values live in one HashMap keyed
 * by argument name, and every getter, converter, equals and hashCode reads from that map. The
 * fromBundle and fromSavedStateHandle readers reject a missing key or a null value with
 * IllegalArgumentException, so objects they return always hold both keys. The nested Builder
 * builds or edits a set of arguments and hands over a copy of its map on build().
 */
package com.cyvalor.features.im.meetings.plan;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import unnamed.ArgumentChecker;

public class PlanMeetingFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; only the keys "appId" and "confId" are ever put here.
   */
  private final HashMap arguments = new HashMap();

  private PlanMeetingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PlanMeetingFragmentArgs(HashMap argumentsMap) {
    // Copies the entries instead of keeping the caller's map, so later Builder setter calls do not
    // change an already built object.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlanMeetingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PlanMeetingFragmentArgs __result = new PlanMeetingFragmentArgs();
    // Presence of appId is decided by ArgumentChecker.hasArgument, while confId below is checked
    // with Bundle.containsKey directly.
    if (ArgumentChecker.hasArgument(PlanMeetingFragmentArgs.class, bundle, "appId")) {
    String appId;
      // Bundle.getString gives null both for a stored null and for a value that is not a String,
      // so either case ends in the exception below.
      appId = bundle.getString("appId");
      if (appId == null) {
        throw new IllegalArgumentException("Argument \"appId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("appId", appId);
    } else {
      // No default value exists, so a missing key is fatal rather than falling back.
      throw new IllegalArgumentException("Required argument \"appId\" is missing and does not have an android:defaultValue");
    }
    // Reached only once appId has been stored. A failure here discards the partly filled result.
    if (bundle.containsKey("confId")) {
    String confId;
      confId = bundle.getString("confId");
      if (confId == null) {
        throw new IllegalArgumentException("Argument \"confId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("confId", confId);
    } else {
      throw new IllegalArgumentException("Required argument \"confId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlanMeetingFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    PlanMeetingFragmentArgs __result = new PlanMeetingFragmentArgs();
    if (savedStateHandle.contains("appId")) {
    String appId;
      // The generic get is cast to String on assignment, so a stored value of another type throws
      // ClassCastException instead of the IllegalArgumentException below.
      appId = savedStateHandle.get("appId");
      if (appId == null) {
        throw new IllegalArgumentException("Argument \"appId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("appId", appId);
    } else {
      throw new IllegalArgumentException("Required argument \"appId\" is missing and does not have an android:defaultValue");
    }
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

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAppId() {
    // Can only be null if the object came from a Builder copied from an incomplete original; the
    // readers above always fill both keys.
    return (String) arguments.get("appId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getConfId() {
    return (String) arguments.get("confId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written, so an incomplete object gives a Bundle that
    // fromBundle would reject.
    if (arguments.containsKey("appId")) {
      String appId = (String) arguments.get("appId");
      __result.putString("appId", appId);
    }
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
    if (arguments.containsKey("appId")) {
      String appId = (String) arguments.get("appId");
      __result.set("appId", appId);
    }
    if (arguments.containsKey("confId")) {
      String confId = (String) arguments.get("confId");
      __result.set("confId", confId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PlanMeetingFragmentArgs that = (PlanMeetingFragmentArgs) object;
    // Compares key presence before values, so a missing key and a stored null are never treated as
    // equal.
    if (arguments.containsKey("appId") != that.arguments.containsKey("appId")) {
      return false;
    }
    if (getAppId() != null ? !getAppId().equals(that.getAppId()) : that.getAppId() != null) {
      return false;
    }
    if (arguments.containsKey("confId") != that.arguments.containsKey("confId")) {
      return false;
    }
    if (getConfId() != null ? !getConfId().equals(that.getConfId()) : that.getConfId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: appId "a" (hash 97) and confId "b" (hash 98) give 31*1+97 = 128, then 31*128+98 =
    // 4066; a null value adds 0.
    result = 31 * result + (getAppId() != null ? getAppId().hashCode() : 0);
    result = 31 * result + (getConfId() != null ? getConfId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PlanMeetingFragmentArgs{"
        + "appId=" + getAppId()
        + ", confId=" + getConfId()
        + "}";
  }

  public static final class Builder {
    /**
     * The builder's own map, separate from any PlanMeetingFragmentArgs instance.
     */
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull PlanMeetingFragmentArgs original) {
      // Copies the original's entries, so edits through this builder never reach the original.
      this.arguments.putAll(original.arguments);
    }

    /**
     * appId is checked and stored before confId, so a null confId throws only after appId has been
     * validated.
     */
    public Builder(@NonNull String appId, @NonNull String confId) {
      if (appId == null) {
        throw new IllegalArgumentException("Argument \"appId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appId", appId);
      if (confId == null) {
        throw new IllegalArgumentException("Argument \"confId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("confId", confId);
    }

    @NonNull
    public PlanMeetingFragmentArgs build() {
      // The private constructor copies this map, so the builder can be reused after build()
      // without affecting the returned object.
      PlanMeetingFragmentArgs result = new PlanMeetingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAppId(@NonNull String appId) {
      if (appId == null) {
        throw new IllegalArgumentException("Argument \"appId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appId", appId);
      // Returns the same builder so calls can be chained.
      return this;
    }

    @NonNull
    public Builder setConfId(@NonNull String confId) {
      if (confId == null) {
        throw new IllegalArgumentException("Argument \"confId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("confId", confId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAppId() {
      return (String) arguments.get("appId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConfId() {
      return (String) arguments.get("confId");
    }
  }
}
