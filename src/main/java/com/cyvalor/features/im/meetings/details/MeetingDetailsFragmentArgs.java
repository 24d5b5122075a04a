/*
 * Carries the two required string arguments of the meeting details screen, meetingId and
 * meetingPassword, between a Bundle or SavedStateHandle and typed getters. fromBundle and
 * fromSavedStateHandle fill one private map and throw IllegalArgumentException when either key is
 * absent or holds null, so every instance they return has both values. The Builder applies the
 * same non-null rule on each put and hands its map to a private constructor. toBundle and
 * toSavedStateHandle write back only the keys present in the map, and equals, hashCode and
 * toString all read through the getters.
 */
package com.cyvalor.features.im.meetings.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import unnamed.ArgumentChecker;

public class MeetingDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Each value stored here is a non-null String, because every
   * path that puts into it checks for null first.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which fill the empty map themselves.
   */
  private MeetingDetailsFragmentArgs() {
  }

  /**
   * Copies the entries with putAll rather than keeping the caller's map, so later setter calls on
   * the Builder that produced this instance do not change it.
   */
  private MeetingDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MeetingDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MeetingDetailsFragmentArgs __result = new MeetingDetailsFragmentArgs();
    // Presence of meetingId is decided by ArgumentChecker.containsArgument, while meetingPassword
    // below uses Bundle.containsKey directly. In both cases a missing key throws, because neither
    // argument has a fallback value.
    if (ArgumentChecker.containsArgument(MeetingDetailsFragmentArgs.class, bundle, "meetingId")) {
      String meetingId;
      meetingId = bundle.getString("meetingId");
      // A key that is present but holds null, as after putString("meetingId", null), is rejected
      // with a different message from a missing key.
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("meetingId", meetingId);
    } else {
      throw new IllegalArgumentException("Required argument \"meetingId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("meetingPassword")) {
      String meetingPassword;
      meetingPassword = bundle.getString("meetingPassword");
      if (meetingPassword == null) {
        throw new IllegalArgumentException("Argument \"meetingPassword\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("meetingPassword", meetingPassword);
    } else {
      throw new IllegalArgumentException("Required argument \"meetingPassword\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static MeetingDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MeetingDetailsFragmentArgs __result = new MeetingDetailsFragmentArgs();
    // Same rules as fromBundle, but read from a SavedStateHandle whose get is generic. A
    // non-String value under the key would fail at this assignment with ClassCastException instead
    // of the IllegalArgumentException below.
    if (savedStateHandle.contains("meetingId")) {
      String meetingId;
      meetingId = savedStateHandle.get("meetingId");
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("meetingId", meetingId);
    } else {
      throw new IllegalArgumentException("Required argument \"meetingId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("meetingPassword")) {
      String meetingPassword;
      meetingPassword = savedStateHandle.get("meetingPassword");
      if (meetingPassword == null) {
        throw new IllegalArgumentException("Argument \"meetingPassword\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("meetingPassword", meetingPassword);
    } else {
      throw new IllegalArgumentException("Required argument \"meetingPassword\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMeetingId() {
    // Non-null for instances from fromBundle, fromSavedStateHandle or the Builder, since each of
    // those paths puts both keys.
    return (String) arguments.get("meetingId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMeetingPassword() {
    return (String) arguments.get("meetingPassword");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // These checks pass for every instance this class creates, so the Bundle gets both keys and
    // fromBundle can read it back into an equal instance.
    if (arguments.containsKey("meetingId")) {
      String meetingId = (String) arguments.get("meetingId");
      __result.putString("meetingId", meetingId);
    }
    if (arguments.containsKey("meetingPassword")) {
      String meetingPassword = (String) arguments.get("meetingPassword");
      __result.putString("meetingPassword", meetingPassword);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("meetingId")) {
      String meetingId = (String) arguments.get("meetingId");
      __result.set("meetingId", meetingId);
    }
    if (arguments.containsKey("meetingPassword")) {
      String meetingPassword = (String) arguments.get("meetingPassword");
      __result.set("meetingPassword", meetingPassword);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "MissingPermission"})
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    MeetingDetailsFragmentArgs that = (MeetingDetailsFragmentArgs) object;
    // Compares the presence of each key first, then the values with a null-tolerant equals, so two
    // instances holding the same two strings are equal however they were built.
    if (arguments.containsKey("meetingId") != that.arguments.containsKey("meetingId")) {
      return false;
    }
    if (getMeetingId() != null ? !getMeetingId().equals(that.getMeetingId()) : that.getMeetingId() != null) {
      return false;
    }
    if (arguments.containsKey("meetingPassword") != that.arguments.containsKey("meetingPassword")) {
      return false;
    }
    if (getMeetingPassword() != null ? !getMeetingPassword().equals(that.getMeetingPassword()) : that.getMeetingPassword() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the two values with the multiplier 31, counting null as 0. With both null the
    // result is 31 * (31 * 1 + 0) + 0 = 961.
    int result = 1;
    result = 31 * result + (getMeetingId() != null ? getMeetingId().hashCode() : 0);
    result = 31 * result + (getMeetingPassword() != null ? getMeetingPassword().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MeetingDetailsFragmentArgs{"
        + "meetingId=" + getMeetingId()
        + ", meetingPassword=" + getMeetingPassword()
        + "}";
  }

  /**
   * Mutable way to create or adjust arguments: start from explicit values or from a copy of an
   * existing instance's map, change values with the setters, then call build, which copies the map
   * again.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull MeetingDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * meetingId is checked and stored before meetingPassword is looked at, so with both null the
     * exception names meetingId.
     */
    public Builder(@NonNull String meetingId, @NonNull String meetingPassword) {
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingId", meetingId);
      if (meetingPassword == null) {
        throw new IllegalArgumentException("Argument \"meetingPassword\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingPassword", meetingPassword);
    }

    @NonNull
    public MeetingDetailsFragmentArgs build() {
      MeetingDetailsFragmentArgs result = new MeetingDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMeetingId(@NonNull String meetingId) {
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingId", meetingId);
      return this;
    }

    @NonNull
    public Builder setMeetingPassword(@NonNull String meetingPassword) {
      if (meetingPassword == null) {
        throw new IllegalArgumentException("Argument \"meetingPassword\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingPassword", meetingPassword);
      return this;
    }

    /**
     * Returns the Builder's current value, including any setter call made since construction.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getMeetingId() {
      return (String) arguments.get("meetingId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMeetingPassword() {
      return (String) arguments.get("meetingPassword");
    }
  }
}
