/*
 * Holds one required navigation argument, a JoinCallParams, in a map under the key
 * "joinCallParams", and converts it to and from a Bundle or a SavedStateHandle. The two static
 * factories read that key and throw IllegalArgumentException when it is missing or null. The
 * Builder either copies an existing instance's map or starts from a given value, and then passes
 * its map to the private map constructor. toBundle and toSavedStateHandle write the value back
 * under the same key, choosing parcelable or serializable storage by a check on the declared
 * class.
 */
package com.cyvalor.features.call;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.cyvalor.core.domain.model.JoinCallParams;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.ArgumentChecker;

public class ActiveCallFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Every public way to get an instance puts a non-null value
   * under "joinCallParams" or throws, so getJoinCallParams does not return null on a built
   * instance.
   */
  private final HashMap arguments = new HashMap();

  private ActiveCallFragmentArgs() {
  }

  private ActiveCallFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later Builder changes do not reach an
    // instance that is already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ActiveCallFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ActiveCallFragmentArgs __result = new ActiveCallFragmentArgs();
    if (ArgumentChecker.hasArgument(ActiveCallFragmentArgs.class, bundle, "joinCallParams")) {
      // Checks the declared class rather than the value: if JoinCallParams is neither Parcelable
      // nor Serializable, reading fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(JoinCallParams.class) || Serializable.class.isAssignableFrom(JoinCallParams.class)) {
        // Bundle.get returns the stored object untyped, so this cast throws ClassCastException if
        // a different type was put under the key.
        JoinCallParams joinCallParams = (JoinCallParams) bundle.get("joinCallParams");
        // A key that is present but holds null is rejected just like a missing key, only with a
        // different message.
        if (joinCallParams == null) {
          throw new IllegalArgumentException("Argument \"joinCallParams\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("joinCallParams", joinCallParams);
      } else {
        throw new UnsupportedOperationException(JoinCallParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"joinCallParams\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ActiveCallFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ActiveCallFragmentArgs __result = new ActiveCallFragmentArgs();
    // Unlike fromBundle, this makes no type check on the class; the cast alone enforces the type.
    if (savedStateHandle.contains("joinCallParams")) {
      JoinCallParams joinCallParams = (JoinCallParams) savedStateHandle.get("joinCallParams");
      if (joinCallParams == null) {
        throw new IllegalArgumentException("Argument \"joinCallParams\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("joinCallParams", joinCallParams);
    } else {
      throw new IllegalArgumentException("Required argument \"joinCallParams\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public JoinCallParams getJoinCallParams() {
    return (JoinCallParams) arguments.get("joinCallParams");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("joinCallParams")) {
      JoinCallParams joinCallParams = (JoinCallParams) arguments.get("joinCallParams");
      // Parcelable is tried first. A null value also takes this branch, because Class.cast(null)
      // returns null and putParcelable then stores null.
      if (Parcelable.class.isAssignableFrom(JoinCallParams.class) || joinCallParams == null) {
        __result.putParcelable("joinCallParams", Parcelable.class.cast(joinCallParams));
      } else if (Serializable.class.isAssignableFrom(JoinCallParams.class)) {
        __result.putSerializable("joinCallParams", Serializable.class.cast(joinCallParams));
      } else {
        throw new UnsupportedOperationException(JoinCallParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("joinCallParams")) {
      JoinCallParams joinCallParams = (JoinCallParams) arguments.get("joinCallParams");
      // Uses the same branch order as toBundle, so both forms store the value the same way.
      if (Parcelable.class.isAssignableFrom(JoinCallParams.class) || joinCallParams == null) {
        __result.set("joinCallParams", Parcelable.class.cast(joinCallParams));
      } else if (Serializable.class.isAssignableFrom(JoinCallParams.class)) {
        __result.set("joinCallParams", Serializable.class.cast(joinCallParams));
      } else {
        throw new UnsupportedOperationException(JoinCallParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    ActiveCallFragmentArgs that = (ActiveCallFragmentArgs) object;
    // Two instances are equal only if both have the key or both lack it, and their values are then
    // equal by a null-safe equals call.
    if (arguments.containsKey("joinCallParams") != that.arguments.containsKey("joinCallParams")) {
      return false;
    }
    if (getJoinCallParams() != null ? !getJoinCallParams().equals(that.getJoinCallParams()) : that.getJoinCallParams() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a single field the hash is 31 plus the value's hash, for example 31 + 0 = 31 when the
    // value is null.
    result = 31 * result + (getJoinCallParams() != null ? getJoinCallParams().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ActiveCallFragmentArgs{"
        + "joinCallParams=" + getJoinCallParams()
        + "}";
  }

  /**
   * Mutable builder backed by its own map. build hands that map to the private constructor, which
   * copies it, so one Builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ActiveCallFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull JoinCallParams joinCallParams) {
      // Explicit check, because @NonNull is only an annotation and does not stop a null passed at
      // runtime.
      if (joinCallParams == null) {
        throw new IllegalArgumentException("Argument \"joinCallParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("joinCallParams", joinCallParams);
    }

    @NonNull
    public ActiveCallFragmentArgs build() {
      ActiveCallFragmentArgs result = new ActiveCallFragmentArgs(arguments);
      return result;
    }
    @NonNull
    public Builder setJoinCallParams(@NonNull JoinCallParams joinCallParams) {
      if (joinCallParams == null) {
        throw new IllegalArgumentException("Argument \"joinCallParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("joinCallParams", joinCallParams);
      // Returns the same Builder so that calls can be chained.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public JoinCallParams getJoinCallParams() {
      return (JoinCallParams) arguments.get("joinCallParams");
    }
  }
}
