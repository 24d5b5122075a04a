/*
 * Carries the one required argument of the waiting-room screen, a JoinCallParams value, stored in
 * an internal map under the key "joinCallParams". The receiving side gets instances from
 * fromBundle or fromSavedStateHandle, the sending side from the Builder, and toBundle or
 * toSavedStateHandle turn an instance back into storage form. Each path that reads or sets the
 * value throws IllegalArgumentException on a missing key or a null value, so a finished instance
 * holds a non-null value. equals, hashCode and toString all depend on that single value.
 */
package com.cyvalor.features.im.meetings.enter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.cyvalor.core.domain.model.JoinCallParams;

import java.io.Serializable;
import java.util.HashMap;

public class WaitingRoomFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "joinCallParams" is the only key ever put into it.
   */
  private final HashMap arguments = new HashMap();

  private WaitingRoomFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WaitingRoomFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the builder's map leave this instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WaitingRoomFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WaitingRoomFragmentArgs __result = new WaitingRoomFragmentArgs();
    // Sets the bundle's class loader before reading, so that unparcelling can resolve the
    // JoinCallParams class.
    bundle.setClassLoader(WaitingRoomFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("joinCallParams")) {
      // The test is on the class, not the value, so it gives the same result on every call. It
      // throws UnsupportedOperationException only if JoinCallParams is neither Parcelable nor
      // Serializable.
      if (!Parcelable.class.isAssignableFrom(JoinCallParams.class) && !Serializable.class.isAssignableFrom(JoinCallParams.class)) {
        throw new UnsupportedOperationException(JoinCallParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      JoinCallParams joinCallParams;
      // If the key holds a value of some other type, this cast throws ClassCastException.
      joinCallParams = (JoinCallParams) bundle.get("joinCallParams");
      // A key that is present but holds null is rejected like a missing key, which keeps
      // getJoinCallParams non-null.
      if (joinCallParams == null) {
        throw new IllegalArgumentException("Argument \"joinCallParams\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("joinCallParams", joinCallParams);
    } else {
      throw new IllegalArgumentException("Required argument \"joinCallParams\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WaitingRoomFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WaitingRoomFragmentArgs __result = new WaitingRoomFragmentArgs();
    // Unlike fromBundle, this does no class-loader setup and no Parcelable or Serializable check;
    // the handle's value is typed only by the assignment.
    if (savedStateHandle.contains("joinCallParams")) {
      JoinCallParams joinCallParams;
      joinCallParams = savedStateHandle.get("joinCallParams");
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
    // Returns null only if the key is absent, which every public way of building an instance rules
    // out.
    return (JoinCallParams) arguments.get("joinCallParams");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("joinCallParams")) {
      JoinCallParams joinCallParams = (JoinCallParams) arguments.get("joinCallParams");
      // Because Parcelable is tested on the class, the same branch is taken on every call;
      // Serializable is used only as the fallback.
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
      if (Parcelable.class.isAssignableFrom(JoinCallParams.class) || joinCallParams == null) {
        // Uses the same branch choice as toBundle, so both outputs store the value under the same
        // key and in the same form.
        __result.set("joinCallParams", Parcelable.class.cast(joinCallParams));
      } else if (Serializable.class.isAssignableFrom(JoinCallParams.class)) {
        __result.set("joinCallParams", Serializable.class.cast(joinCallParams));
      } else {
        throw new UnsupportedOperationException(JoinCallParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    WaitingRoomFragmentArgs that = (WaitingRoomFragmentArgs) object;
    // Compares key presence first: two instances without the key are equal, and an instance with
    // the key never equals one without it.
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
    // Starts at 1 and folds in the single value with multiplier 31. For example, a value hashing
    // to 5 gives 31*1+5 = 36, and an absent value gives 31.
    result = 31 * result + (getJoinCallParams() != null ? getJoinCallParams().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "WaitingRoomFragmentArgs{"
        + "joinCallParams=" + getJoinCallParams()
        + "}";
  }

  /**
   * Sending-side builder. It starts either from a copy of an existing instance's map or from a
   * required non-null JoinCallParams, so build always has a value to pass on.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WaitingRoomFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull JoinCallParams joinCallParams) {
      if (joinCallParams == null) {
        throw new IllegalArgumentException("Argument \"joinCallParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("joinCallParams", joinCallParams);
    }

    @NonNull
    public WaitingRoomFragmentArgs build() {
      // The new instance copies the map, so this builder can still be changed and reused after
      // build.
      WaitingRoomFragmentArgs result = new WaitingRoomFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setJoinCallParams(@NonNull JoinCallParams joinCallParams) {
      if (joinCallParams == null) {
        throw new IllegalArgumentException("Argument \"joinCallParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("joinCallParams", joinCallParams);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public JoinCallParams getJoinCallParams() {
      return (JoinCallParams) arguments.get("joinCallParams");
    }
  }
}
