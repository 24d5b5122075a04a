/*
 * Carries the one required navigation argument of the contact-list screen, a non-null group name.
 * It converts that argument to and from a Bundle or a SavedStateHandle, always under the key
 * "groupName". The values live in a HashMap keyed by argument name. fromBundle and
 * fromSavedStateHandle fill that map and throw IllegalArgumentException when the value is missing
 * or null, and Builder creates or copies instances. toBundle and toSavedStateHandle write the key
 * back only if it is present, so converting out and back in gives an equal object.
 */
package com.cyvalor.features.im.contacts;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ContactListFragmentArgs implements NavArgs {
  /**
   * The map is raw, mapping argument name to value, which is why the methods that use it suppress
   * unchecked warnings.
   */
  private final HashMap arguments = new HashMap();

  /**
   * This is used only by the static readers, which fill the map themselves or throw.
   */
  private ContactListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ContactListFragmentArgs(HashMap argumentsMap) {
    // The entries are copied, so changes made to a Builder after build() do not reach the instance
    // it already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContactListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ContactListFragmentArgs __result = new ContactListFragmentArgs();
    // The class loader is set before any read so the bundle unparcels its values with this class's
    // loader.
    bundle.setClassLoader(ContactListFragmentArgs.class.getClassLoader());
    // A missing key and a key holding null both throw, but with different messages.
    if (bundle.containsKey("groupName")) {
      String groupName;
      groupName = bundle.getString("groupName");
      if (groupName == null) {
        throw new IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("groupName", groupName);
    } else {
      throw new IllegalArgumentException("Required argument \"groupName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContactListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ContactListFragmentArgs __result = new ContactListFragmentArgs();
    if (savedStateHandle.contains("groupName")) {
      String groupName;
      // SavedStateHandle.get is generic, so a stored value that is not a String fails here with a
      // ClassCastException when it is assigned.
      groupName = savedStateHandle.get("groupName");
      if (groupName == null) {
        throw new IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("groupName", groupName);
    } else {
      throw new IllegalArgumentException("Required argument \"groupName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getGroupName() {
    // Every public way of creating this object stores a non-null String under this key or throws,
    // so this cast gets that value.
    return (String) arguments.get("groupName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The guard matters only for an empty map. The public creation paths always set the key.
    if (arguments.containsKey("groupName")) {
      String groupName = (String) arguments.get("groupName");
      __result.putString("groupName", groupName);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("groupName")) {
      String groupName = (String) arguments.get("groupName");
      __result.set("groupName", groupName);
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
    ContactListFragmentArgs that = (ContactListFragmentArgs) object;
    // The presence of the key is compared first, then the values with a null-safe equals. For
    // example, "Team" and "Team" are equal, but "Team" and "team" are not.
    if (arguments.containsKey("groupName") != that.arguments.containsKey("groupName")) {
      return false;
    }
    if (getGroupName() != null ? !getGroupName().equals(that.getGroupName()) : that.getGroupName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting at 1 and folding with 31 gives 31 + name.hashCode() for a non-null name, which
    // stays consistent with equals.
    result = 31 * result + (getGroupName() != null ? getGroupName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ContactListFragmentArgs{"
        + "groupName=" + getGroupName()
        + "}";
  }

  /**
   * This is a mutable builder. Start from a group name or copy an existing args object, change the
   * name, then build. build copies the map, so the builder can be reused without changing results
   * it already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ContactListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String groupName) {
      // This runtime check is needed because @NonNull is only an annotation and does not reject
      // null by itself.
      if (groupName == null) {
        throw new IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupName", groupName);
    }

    @NonNull
    public ContactListFragmentArgs build() {
      ContactListFragmentArgs result = new ContactListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setGroupName(@NonNull String groupName) {
      if (groupName == null) {
        throw new IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupName", groupName);
      // It returns this so calls can chain. For example, new
      // Builder("A").setGroupName("B").build() gives groupName "B".
      return this;
    }

    @NonNull
    public String getGroupName() {
      return (String) arguments.get("groupName");
    }
  }
}
