/*
 * Holds the single required navigation argument, incomingCallParams, in a map under that string
 * key. It converts this argument to and from a Bundle or a SavedStateHandle. Both read paths and
 * both Builder paths reject a missing or null value, so any instance they produce contains a
 * non-null entry. Builder copies an existing instance's map, or starts from a given value, and
 * build() copies that map again into the new instance.
 */
package com.cyvalor.features.call;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.cyvalor.core.domain.model.IncomingCallParams;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.ArgumentChecker;

public class IncomingCallFragmentArgs implements NavArgs {
  /**
   * A raw HashMap keyed by the argument name, which is why the reads below cast to
   * IncomingCallParams and the methods suppress unchecked warnings.
   */
  private final HashMap arguments = new HashMap();

  private IncomingCallFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private IncomingCallFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later Builder changes do not reach an instance that has
    // already been built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static IncomingCallFragmentArgs fromBundle(@NonNull Bundle bundle) {
    IncomingCallFragmentArgs __result = new IncomingCallFragmentArgs();
    // The presence check is delegated to ArgumentChecker rather than done through the bundle
    // directly. If it reports the key as absent, control falls through to the missing-argument
    // exception below.
    if (ArgumentChecker.containsArgument(IncomingCallFragmentArgs.class, bundle, "incomingCallParams")) {
      // This depends only on the class IncomingCallParams, not on the value, so for a given class
      // it always takes the same branch. It fails with UnsupportedOperationException if the class
      // is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(IncomingCallParams.class) || Serializable.class.isAssignableFrom(IncomingCallParams.class)) {
        IncomingCallParams incomingCallParams = (IncomingCallParams) bundle.get("incomingCallParams");
        // A key that is present but holds null is rejected just like a missing key, only with a
        // different message.
        if (incomingCallParams == null) {
          throw new IllegalArgumentException("Argument \"incomingCallParams\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("incomingCallParams", incomingCallParams);
      } else {
        throw new UnsupportedOperationException(IncomingCallParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"incomingCallParams\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static IncomingCallFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    IncomingCallFragmentArgs __result = new IncomingCallFragmentArgs();
    // Unlike fromBundle, there is no Parcelable or Serializable check here, and only presence and
    // non-null are enforced.
    if (savedStateHandle.contains("incomingCallParams")) {
      IncomingCallParams incomingCallParams = savedStateHandle.get("incomingCallParams");
      if (incomingCallParams == null) {
        throw new IllegalArgumentException("Argument \"incomingCallParams\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("incomingCallParams", incomingCallParams);
    } else {
      throw new IllegalArgumentException("Required argument \"incomingCallParams\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public IncomingCallParams getIncomingCallParams() {
    // No default is applied, so this returns null only for an instance whose map lacks the key,
    // which the shown factory and Builder paths never produce.
    return (IncomingCallParams) arguments.get("incomingCallParams");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("incomingCallParams")) {
      IncomingCallParams incomingCallParams = (IncomingCallParams) arguments.get("incomingCallParams");
      // A null value also takes the Parcelable branch, where Parcelable.class.cast(null) succeeds
      // and null is stored under the key.
      if (Parcelable.class.isAssignableFrom(IncomingCallParams.class) || incomingCallParams == null) {
        __result.putParcelable("incomingCallParams", Parcelable.class.cast(incomingCallParams));
      } else if (Serializable.class.isAssignableFrom(IncomingCallParams.class)) {
        __result.putSerializable("incomingCallParams", Serializable.class.cast(incomingCallParams));
      } else {
        throw new UnsupportedOperationException(IncomingCallParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // The type dispatch mirrors toBundle, but both branches store through the same set call, so
    // only the casts differ.
    if (arguments.containsKey("incomingCallParams")) {
      IncomingCallParams incomingCallParams = (IncomingCallParams) arguments.get("incomingCallParams");
      if (Parcelable.class.isAssignableFrom(IncomingCallParams.class) || incomingCallParams == null) {
        __result.set("incomingCallParams", Parcelable.class.cast(incomingCallParams));
      } else if (Serializable.class.isAssignableFrom(IncomingCallParams.class)) {
        __result.set("incomingCallParams", Serializable.class.cast(incomingCallParams));
      } else {
        throw new UnsupportedOperationException(IncomingCallParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    IncomingCallFragmentArgs that = (IncomingCallFragmentArgs) object;
    // Compares presence first, so an instance with the key mapped to null differs from one that
    // lacks the key, even though both getters return null.
    if (arguments.containsKey("incomingCallParams") != that.arguments.containsKey("incomingCallParams")) {
      return false;
    }
    if (getIncomingCallParams() != null ? !getIncomingCallParams().equals(that.getIncomingCallParams()) : that.getIncomingCallParams() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one argument the result is 31 × 1 + h, so a params hash of 5 gives 36, and a null value
    // gives 31.
    result = 31 * result + (getIncomingCallParams() != null ? getIncomingCallParams().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "IncomingCallFragmentArgs{"
        + "incomingCallParams=" + getIncomingCallParams()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setters on this Builder leave the original instance unchanged.
     */
    public Builder(@NonNull IncomingCallFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull IncomingCallParams incomingCallParams) {
      if (incomingCallParams == null) {
        throw new IllegalArgumentException("Argument \"incomingCallParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("incomingCallParams", incomingCallParams);
    }

    @NonNull
    public IncomingCallFragmentArgs build() {
      // The private constructor copies the map, so further setter calls on this Builder do not
      // change instances it has already built.
      IncomingCallFragmentArgs result = new IncomingCallFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIncomingCallParams(@NonNull IncomingCallParams incomingCallParams) {
      if (incomingCallParams == null) {
        throw new IllegalArgumentException("Argument \"incomingCallParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("incomingCallParams", incomingCallParams);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public IncomingCallParams getIncomingCallParams() {
      return (IncomingCallParams) arguments.get("incomingCallParams");
    }
  }
}
