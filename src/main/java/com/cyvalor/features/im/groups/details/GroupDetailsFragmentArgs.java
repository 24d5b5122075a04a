/*
 * Carries the one required string argument, groupId, into the group details screen, reading it
 * from a Bundle or a SavedStateHandle and writing it back to either. Both readers throw
 * IllegalArgumentException when groupId is absent or null, so every instance they return holds a
 * non-null groupId. Values sit in a raw HashMap keyed by argument name, which the getters, equals,
 * hashCode and the Builder all read.
 */
package com.cyvalor.features.im.groups.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import unnamed.ArgumentChecker;

public class GroupDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; containsKey separates an absent key from a key mapped to
   * null.
   */
  @SuppressWarnings("CheckStyle")
  private final HashMap arguments = new HashMap();

  /**
   * Private, so only the two static readers use it, and they fill the map themselves.
   */
  private GroupDetailsFragmentArgs() {
  }

  @SuppressWarnings("CheckStyle")
  private GroupDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's map, so later Builder setter calls leave this instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("CheckStyle")
  public static GroupDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GroupDetailsFragmentArgs __result = new GroupDetailsFragmentArgs();
    // Absence and null are separate failures: a missing argument hits the else branch, while a
    // present key holding null throws just below.
    if (ArgumentChecker
        .hasArgument(GroupDetailsFragmentArgs.class, bundle, "groupId")) {
      String groupId;
      groupId = bundle.getString("groupId");
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("groupId", groupId);
    } else {
      throw new IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("CheckStyle")
  public static GroupDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    GroupDetailsFragmentArgs __result = new GroupDetailsFragmentArgs();
    // Same checks as fromBundle, but presence is tested directly on the handle rather than through
    // ArgumentChecker.
    if (savedStateHandle.contains("groupId")) {
      String groupId;
      groupId = savedStateHandle.get("groupId");
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("groupId", groupId);
    } else {
      throw new IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("CheckStyle")
  @NonNull
  public String getGroupId() {
    return (String) arguments.get("groupId");
  }

  @SuppressWarnings("CheckStyle")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // groupId is written only if present, so passing the result back through fromBundle gives an
    // equal instance.
    if (arguments.containsKey("groupId")) {
      String groupId = (String) arguments.get("groupId");
    __result.putString("groupId", groupId);
    }
    return __result;
  }

  @SuppressWarnings("CheckStyle")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("groupId")) {
      String groupId = (String) arguments.get("groupId");
    __result.set("groupId", groupId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("CheckStyle")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    @SuppressWarnings("CheckStyle")
    GroupDetailsFragmentArgs that = (GroupDetailsFragmentArgs) object;
    // Presence is compared before value, so an absent key and a key mapped to null do not count as
    // equal.
    if (arguments.containsKey("groupId") != that.arguments.containsKey("groupId")) {
      return false;
    }
    if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For groupId "a" the result is 31 * 1 + 97 = 128, the same for every instance with that id,
    // as equals requires.
    result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GroupDetailsFragmentArgs{"
        + "groupId=" + getGroupId()
        + "}";
  }

  /**
   * Mutable helper for building a new args object, either from a groupId or from a copy of an
   * existing instance's map.
   */
  public static final class Builder {
    @SuppressWarnings("CheckStyle")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("CheckStyle")
    public Builder(@NonNull GroupDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("CheckStyle")
    public Builder(@NonNull String groupId) {
      // Null is also rejected at runtime, because the NonNull annotation alone does not stop a
      // Java caller from passing null.
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupId", groupId);
    }

    @NonNull
    @SuppressWarnings("CheckStyle")
    public GroupDetailsFragmentArgs build() {
      // Each build makes an independent copy, so one Builder can produce several instances.
      GroupDetailsFragmentArgs result = new GroupDetailsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("CheckStyle")
    @NonNull
    public Builder setGroupId(@NonNull String groupId) {
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupId", groupId);
      return this;
    }

    @SuppressWarnings("CheckStyle")
    @NonNull
    public String getGroupId() {
      return (String) arguments.get("groupId");
    }
  }
}
