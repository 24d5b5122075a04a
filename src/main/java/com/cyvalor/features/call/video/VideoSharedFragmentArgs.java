/*
 * Holds the one navigation argument of the shared-video screen, a user identifier kept under the
 * key userJid, and converts it between a Bundle, a SavedStateHandle and a typed object. fromBundle
 * and fromSavedStateHandle require the key to be present with a non-null value, and throw
 * IllegalArgumentException otherwise. toBundle and toSavedStateHandle write the value back under
 * the same key. Builder starts from an existing instance or from a userJid, lets the value be
 * replaced, and build copies its map into a new object. Equality and hashing depend only on
 * userJid.
 */
package com.cyvalor.features.call.video;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import unnamed.ArgumentChecker;

public class VideoSharedFragmentArgs implements NavArgs {
  /**
   * This is a raw map keyed by argument name. Every path that fills it puts only a String under
   * userJid, and the casts in the getters rely on that.
   */
  private final HashMap arguments = new HashMap();

  private VideoSharedFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private VideoSharedFragmentArgs(HashMap argumentsMap) {
    // The map is copied, not kept, so later Builder.setUserJid calls do not alter an args object
    // that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VideoSharedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VideoSharedFragmentArgs __result = new VideoSharedFragmentArgs();
    // ArgumentChecker decides whether the key is present. If it is absent, the else branch throws;
    // if getString returns null, the check below throws, so both cases end in
    // IllegalArgumentException.
    if (ArgumentChecker.hasArgument(VideoSharedFragmentArgs.class, bundle, "userJid")) {
      String userJid;
      userJid = bundle.getString("userJid");
      if (userJid == null) {
        throw new IllegalArgumentException("Argument \"userJid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userJid", userJid);
    } else {
      throw new IllegalArgumentException("Required argument \"userJid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static VideoSharedFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    VideoSharedFragmentArgs __result = new VideoSharedFragmentArgs();
    // The checks are the same as in fromBundle, but presence is tested with contains. A key stored
    // with a null value passes this test and is then rejected by the null check.
    if (savedStateHandle.contains("userJid")) {
      String userJid;
      userJid = savedStateHandle.get("userJid");
      if (userJid == null) {
        throw new IllegalArgumentException("Argument \"userJid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userJid", userJid);
    } else {
      throw new IllegalArgumentException("Required argument \"userJid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUserJid() {
    // Every public way to get an instance stores a String here, so the cast succeeds and the value
    // is not null.
    return (String) arguments.get("userJid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The presence check writes nothing for an absent key instead of writing a null. Instances
    // from the public factories always have the key.
    if (arguments.containsKey("userJid")) {
      String userJid = (String) arguments.get("userJid");
      __result.putString("userJid", userJid);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("userJid")) {
      String userJid = (String) arguments.get("userJid");
      __result.set("userJid", userJid);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VideoSharedFragmentArgs that = (VideoSharedFragmentArgs) object;
    // Presence is compared first, then the values are compared with an equals that tolerates null.
    if (arguments.containsKey("userJid") != that.arguments.containsKey("userJid")) {
      return false;
    }
    if (getUserJid() != null ? !getUserJid().equals(that.getUserJid()) : that.getUserJid() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash is seeded with 1 and multiplied by 31. For userJid "a" (hash 97), the result is 31
    // + 97 = 128, and a null value would contribute 0.
    result = 31 * result + (getUserJid() != null ? getUserJid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VideoSharedFragmentArgs{"
        + "userJid=" + getUserJid()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@SuppressWarnings("unused") @NonNull VideoSharedFragmentArgs original) {
      // The original's map is copied, so edits made through this builder leave the original args
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String userJid) {
      // This runtime null check backs up the annotation, because Java callers can still pass null.
      if (userJid == null) {
        throw new IllegalArgumentException("Argument \"userJid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userJid", userJid);
    }

    @NonNull
    public VideoSharedFragmentArgs build() {
      // Each build returns a separate object with its own copy of the current map, so the builder
      // can keep being edited and built again.
      VideoSharedFragmentArgs result = new VideoSharedFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUserJid(@NonNull String userJid) {
      if (userJid == null) {
        throw new IllegalArgumentException("Argument \"userJid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userJid", userJid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserJid() {
      return (String) arguments.get("userJid");
    }
  }
}
