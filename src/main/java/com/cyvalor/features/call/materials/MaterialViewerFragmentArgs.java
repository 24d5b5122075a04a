/*
 * Holds the four navigation arguments of the material viewer screen (file, page, host and
 * viewOnly) in one map keyed by their names, and converts them to and from a Bundle or a
 * SavedStateHandle. The static readers fromBundle and fromSavedStateHandle fill a fresh instance.
 * They throw IllegalArgumentException at the first argument that is absent or null, checking in
 * the order file, page, host, viewOnly. The nested Builder fills the same map from explicit values
 * or from an existing instance. Every way of creating an instance stores all four keys with
 * non-null values or throws, and the getters, equals, hashCode and both writers rely on that.
 */
package com.cyvalor.features.call.materials;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import unnamed.ArgumentChecker;

public class MaterialViewerFragmentArgs implements NavArgs {
  @SuppressWarnings("unused")
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty for the static readers, which add each key themselves before returning the
   * instance.
   */
  private MaterialViewerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MaterialViewerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MaterialViewerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MaterialViewerFragmentArgs __result = new MaterialViewerFragmentArgs();
    // Presence of file is decided by ArgumentChecker.hasArgument, while page, host and viewOnly
    // use Bundle.containsKey; a false result goes to the missing-argument error.
    if (ArgumentChecker.hasArgument(MaterialViewerFragmentArgs.class, bundle, "file")) {
      String file;
      file = bundle.getString("file");
      // getString returns null both for a stored null and for a value that is not a String, so
      // either case is rejected here instead of being stored.
      if (file == null) {
        throw new IllegalArgumentException("Argument \"file\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("file", file);
    } else {
      throw new IllegalArgumentException("Required argument \"file\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("page")) {
      String page;
      page = bundle.getString("page");
      if (page == null) {
        throw new IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("page", page);
    } else {
      throw new IllegalArgumentException("Required argument \"page\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("host")) {
      String host;
      host = bundle.getString("host");
      if (host == null) {
        throw new IllegalArgumentException("Argument \"host\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("host", host);
    } else {
      throw new IllegalArgumentException("Required argument \"host\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("viewOnly")) {
      boolean viewOnly;
      // getBoolean returns false when the key holds something other than a Boolean, so for this
      // argument only absence is rejected and no null check is possible.
      viewOnly = bundle.getBoolean("viewOnly");
      __result.arguments.put("viewOnly", viewOnly);
    } else {
      throw new IllegalArgumentException("Required argument \"viewOnly\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Mirrors fromBundle for a SavedStateHandle, using contains and get for every key, file
   * included, with the same order and the same error messages.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static MaterialViewerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MaterialViewerFragmentArgs __result = new MaterialViewerFragmentArgs();
    if (savedStateHandle.contains("file")) {
      String file;
      // The generic get is assigned to a String, so a stored value of another type throws
      // ClassCastException here instead of reaching the null check.
      file = savedStateHandle.get("file");
      if (file == null) {
        throw new IllegalArgumentException("Argument \"file\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("file", file);
    } else {
      throw new IllegalArgumentException("Required argument \"file\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("page")) {
      String page;
      page = savedStateHandle.get("page");
      if (page == null) {
        throw new IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("page", page);
    } else {
      throw new IllegalArgumentException("Required argument \"page\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("host")) {
      String host;
      host = savedStateHandle.get("host");
      if (host == null) {
        throw new IllegalArgumentException("Argument \"host\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("host", host);
    } else {
      throw new IllegalArgumentException("Required argument \"host\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("viewOnly")) {
      boolean viewOnly;
      // Assigning to a boolean unboxes the stored value, so a stored null throws
      // NullPointerException and a non-Boolean throws ClassCastException; neither reaches the map.
      viewOnly = savedStateHandle.get("viewOnly");
      __result.arguments.put("viewOnly", viewOnly);
    } else {
      throw new IllegalArgumentException("Required argument \"viewOnly\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * The three String getters never return null on any instance, because every construction path
   * stores these keys with non-null values or throws.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getFile() {
    return (String) arguments.get("file");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getHost() {
    return (String) arguments.get("host");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPage() {
    return (String) arguments.get("page");
  }

  @SuppressWarnings("unchecked")
  public boolean getViewOnly() {
    // The cast unboxes the stored Boolean; it cannot meet a null because every instance holds
    // viewOnly.
    return (boolean) arguments.get("viewOnly");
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
    MaterialViewerFragmentArgs that = (MaterialViewerFragmentArgs) object;
    // Every instance holds all four keys, so these presence comparisons always agree and the
    // result is decided by the value comparisons that follow each one.
    if (arguments.containsKey("file") != that.arguments.containsKey("file")) {
      return false;
    }
    if (getFile() != null ? !getFile().equals(that.getFile()) : that.getFile() != null) {
      return false;
    }
    if (arguments.containsKey("page") != that.arguments.containsKey("page")) {
      return false;
    }
    if (getPage() != null ? !getPage().equals(that.getPage()) : that.getPage() != null) {
      return false;
    }
    if (arguments.containsKey("host") != that.arguments.containsKey("host")) {
      return false;
    }
    if (getHost() != null ? !getHost().equals(that.getHost()) : that.getHost() != null) {
      return false;
    }
    if (arguments.containsKey("viewOnly") != that.arguments.containsKey("viewOnly")) {
      return false;
    }
    if (getViewOnly() != that.getViewOnly()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the values with 31 in the order file, page, host, viewOnly, adding 1 or 0 for
    // viewOnly; for example, with file, page and host all "a" (hash 97) and viewOnly true, the
    // steps are 128, 4065, 126112, then 3909473. Longer strings wrap on int overflow, and equal
    // arguments always give equal hashes.
    int result = 1;
    result = 31 * result + (getFile() != null ? getFile().hashCode() : 0);
    result = 31 * result + (getPage() != null ? getPage().hashCode() : 0);
    result = 31 * result + (getHost() != null ? getHost().hashCode() : 0);
    result = 31 * result + (getViewOnly() ? 1 : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes each key that is present, which for any instance means all four, under the same names
    // the readers look up, so the Bundle carries every required argument.
    Bundle __result = new Bundle();
    if (arguments.containsKey("file")) {
      String file = (String) arguments.get("file");
      __result.putString("file", file);
    }
    if (arguments.containsKey("page")) {
      String page = (String) arguments.get("page");
      __result.putString("page", page);
    }
    if (arguments.containsKey("host")) {
      String host = (String) arguments.get("host");
      __result.putString("host", host);
    }
    if (arguments.containsKey("viewOnly")) {
      boolean viewOnly = (boolean) arguments.get("viewOnly");
      __result.putBoolean("viewOnly", viewOnly);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Passing the result to fromSavedStateHandle gives back an equal instance, because every key
    // set here is one that method reads and every value passes its null and type checks.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("file")) {
      String file = (String) arguments.get("file");
      __result.set("file", file);
    }
    if (arguments.containsKey("page")) {
      String page = (String) arguments.get("page");
      __result.set("page", page);
    }
    if (arguments.containsKey("host")) {
      String host = (String) arguments.get("host");
      __result.set("host", host);
    }
    if (arguments.containsKey("viewOnly")) {
      boolean viewOnly = (boolean) arguments.get("viewOnly");
      __result.set("viewOnly", viewOnly);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
      return "MaterialViewerFragmentArgs{"
          + "file=" + getFile()
          + ", page=" + getPage()
          + ", host=" + getHost()
          + ", viewOnly=" + getViewOnly()
          + "}";
  }

  /**
   * Collects the four arguments in its own map before build(). Both constructors leave all four
   * keys set, and each setter replaces one value and returns this for chaining.
   */
  public static final class Builder {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MaterialViewerFragmentArgs original) {
      // Copies the entries, so later setter calls on this builder leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String file, @NonNull String page, @NonNull String host,
        boolean viewOnly) {
      // Checked at run time because @NonNull alone does not stop a Java caller from passing null;
      // the first null argument in the order file, page, host throws, and the constructor then
      // fails, so no builder is returned.
      if (file == null) {
        throw new IllegalArgumentException("Argument \"file\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("file", file);
      if (page == null) {
        throw new IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("page", page);
      if (host == null) {
        throw new IllegalArgumentException("Argument \"host\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("host", host);
      // viewOnly is a primitive and cannot be null, so it has no check.
      this.arguments.put("viewOnly", viewOnly);
    }

    @NonNull
    public MaterialViewerFragmentArgs build() {
      // Each call copies the current map into a new instance, so one builder can produce several
      // variants by changing values between calls.
      MaterialViewerFragmentArgs result = new MaterialViewerFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setFile(@NonNull String file) {
      if (file == null) {
        throw new IllegalArgumentException("Argument \"file\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("file", file);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPage(@NonNull String page) {
      if (page == null) {
        throw new IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("page", page);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setHost(@NonNull String host) {
      if (host == null) {
        throw new IllegalArgumentException("Argument \"host\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("host", host);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setViewOnly(boolean viewOnly) {
      this.arguments.put("viewOnly", viewOnly);
      return this;
    }

    /**
     * Each getter returns the builder's current value, which both constructors have already set.
     */
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getFile() {
      return (String) arguments.get("file");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getPage() {
      return (String) arguments.get("page");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getHost() {
      return (String) arguments.get("host");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getViewOnly() {
      return (boolean) arguments.get("viewOnly");
    }
  }
}
