/*
 * Holds the two navigation arguments of the materials screen, confId and confPass, in a map keyed
 * by name, and converts them to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read confId first and confPass second, and throw IllegalArgumentException
 * at the first one that is absent or null. The nested Builder sets both from explicit values or
 * copies them from an existing instance. Every way of creating an instance stores both keys with
 * non-null String values or throws, and the getters, equals, hashCode and writers depend on that.
 */
package com.cyvalor.features.call.materials;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import unnamed.ArgumentChecker;

public class MaterialsFragmentArgs implements NavArgs {
  @SuppressWarnings("unused")
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty for the static readers, which add both keys before returning.
   */
  private MaterialsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MaterialsFragmentArgs(HashMap argumentsMap) {
    // Used only by Builder.build(); putAll copies the entries, so later builder changes do not
    // reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MaterialsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MaterialsFragmentArgs __result = new MaterialsFragmentArgs();
    // Presence of confId is decided by ArgumentChecker.hasArgument, while confPass uses
    // Bundle.containsKey; a false result leads to the missing-argument error.
    if (ArgumentChecker.hasArgument(MaterialsFragmentArgs.class, bundle, "confId")) {
      String confId;
      confId = bundle.getString("confId");
      // getString returns null for a stored null and for a non-String value, so both are rejected
      // here.
      if (confId == null) {
        throw new IllegalArgumentException("Argument \"confId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("confId", confId);
    } else {
      throw new IllegalArgumentException("Required argument \"confId\" is missing and does not have an android:defaultValue");
    }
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

  /**
   * Same checks and order as fromBundle, but uses contains and get for both keys.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static MaterialsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MaterialsFragmentArgs __result = new MaterialsFragmentArgs();
    if (savedStateHandle.contains("confId")) {
      String confId;
      // The generic get is assigned to a String, so a stored value of another type throws
      // ClassCastException before the null check runs.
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

  /**
   * Neither getter returns null on any instance, since every construction path stores both keys
   * with non-null values or throws.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getConfId() {
    return (String) arguments.get("confId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getConfPass() {
    return (String) arguments.get("confPass");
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
    MaterialsFragmentArgs that = (MaterialsFragmentArgs) object;
    // Both keys are present on every instance, so the presence checks always agree and the string
    // comparisons decide the result.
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
  public int hashCode() {
    // Folds the two hashes with 31 in the order confId, confPass; for example, confId "a" (97) and
    // confPass "b" (98) give 128 after the first step and 4066 after the second, so equal
    // arguments always give equal hashes.
    int result = 1;
    result = 31 * result + (getConfId() != null ? getConfId().hashCode() : 0);
    result = 31 * result + (getConfPass() != null ? getConfPass().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes both keys under the names the readers look up, so the Bundle carries every required
    // argument.
    Bundle __result = new Bundle();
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
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Passing the result to fromSavedStateHandle yields an equal instance, since both keys are set
    // with non-null String values.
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
  public String toString() {
      // Lists both values in the same order that equals and hashCode use.
      return "MaterialsFragmentArgs{"
          + "confId=" + getConfId()
          + ", confPass=" + getConfPass()
          + "}";
  }

  /**
   * Collects confId and confPass in its own map before build(); both constructors leave both keys
   * set, and each setter replaces one value and returns this for chaining.
   */
  public static final class Builder {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MaterialsFragmentArgs original) {
      // Copies the entries, so setter calls on the builder leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String confId, @NonNull String confPass) {
      // Checked at run time because @NonNull does not stop a Java caller from passing null; a null
      // confId throws before confPass is examined, and either failure means no builder is
      // returned.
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
    public MaterialsFragmentArgs build() {
      // Each call copies the current map into a new instance, so one builder can build several
      // variants.
      MaterialsFragmentArgs result = new MaterialsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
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
    public Builder setConfPass(@NonNull String confPass) {
      if (confPass == null) {
        throw new IllegalArgumentException("Argument \"confPass\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("confPass", confPass);
      return this;
    }

    /**
     * Both getters return the builder's current values, which every constructor has already set.
     */
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getConfId() {
      return (String) arguments.get("confId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getConfPass() {
      return (String) arguments.get("confPass");
    }
  }
}
