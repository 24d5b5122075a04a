/*
 * Carries the three arguments of the channel chat screen (a name, a channel id and a publish flag)
 * in one untyped map, and converts them to and from an Android Bundle and a SavedStateHandle.
 * fromBundle and fromSavedStateHandle read and validate the incoming values. The getters cast them
 * back out, and toBundle and toSavedStateHandle write them again. The nested Builder keeps its own
 * map and copies it into a new instance on build. The string keys "name", "channelId" and
 * "canPublish" are shared by every one of these paths, so they must stay identical everywhere.
 */
package com.cyvalor.features.channels;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import unnamed.ArgumentChecker;

public class ChannelChatFragmentArgs implements NavArgs {
  /**
   * Values are a String for name and channelId and a Boolean for canPublish; the getters cast them
   * back without checking, so any other type stored under these keys fails with a
   * ClassCastException when it is read.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ChannelChatFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the caller's map, so a Builder that keeps changing its
   * own map after build() does not alter an instance it already returned.
   */
  private ChannelChatFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ChannelChatFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Every check below throws before the return, so a caller never receives an instance with one
    // of the three keys absent or with a null string.
    ChannelChatFragmentArgs __result = new ChannelChatFragmentArgs();
    // The presence check for name goes through ArgumentChecker.containsArgument, while channelId
    // and canPublish use bundle.containsKey directly.
    if (!ArgumentChecker.containsArgument(ChannelChatFragmentArgs.class, bundle, "name")) {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    String name;
    name = bundle.getString("name");
    // A key that is present but maps to null passes the presence check, so this second check is
    // what rejects an explicit null.
    if (name == null) {
      throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("name", name);
    if (!bundle.containsKey("channelId")) {
      throw new IllegalArgumentException("Required argument \"channelId\" is missing and does not have an android:defaultValue");
    }
    String channelId;
    channelId = bundle.getString("channelId");
    if (channelId == null) {
      throw new IllegalArgumentException("Argument \"channelId\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("channelId", channelId);
    if (!bundle.containsKey("canPublish")) {
      throw new IllegalArgumentException("Required argument \"canPublish\" is missing and does not have an android:defaultValue");
    }
    boolean canPublish;
    // Only the key's presence is enforced; Bundle.getBoolean returns false instead of throwing
    // when the stored value is not a boolean.
    canPublish = bundle.getBoolean("canPublish");
    __result.arguments.put("canPublish", canPublish);
    return __result;
  }

  @NonNull
  public static ChannelChatFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ChannelChatFragmentArgs __result = new ChannelChatFragmentArgs();
    if (!savedStateHandle.contains("name")) {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    String name;
    name = savedStateHandle.get("name");
    if (name == null) {
      throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("name", name);
    if (!savedStateHandle.contains("channelId")) {
      throw new IllegalArgumentException("Required argument \"channelId\" is missing and does not have an android:defaultValue");
    }
    String channelId;
    channelId = savedStateHandle.get("channelId");
    if (channelId == null) {
      throw new IllegalArgumentException("Argument \"channelId\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("channelId", channelId);
    if (!savedStateHandle.contains("canPublish")) {
      throw new IllegalArgumentException("Required argument \"canPublish\" is missing and does not have an android:defaultValue");
    }
    boolean canPublish;
    // The stored value is unboxed to a primitive, so a present key holding null throws
    // NullPointerException rather than the IllegalArgumentException used for the two strings.
    canPublish = savedStateHandle.get("canPublish");
    __result.arguments.put("canPublish", canPublish);
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getName() {
    return (String) arguments.get("name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getChannelId() {
    return (String) arguments.get("channelId");
  }

  @SuppressWarnings("unchecked")
  public boolean getCanPublish() {
    // Unboxing would throw NullPointerException if the entry were absent; fromBundle,
    // fromSavedStateHandle and the three-argument Builder constructor all store it, and the
    // copying Builder takes it from an existing instance.
    return (boolean) arguments.get("canPublish");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only when present, so an absent entry is left out of the Bundle rather
    // than written as null or false.
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.putString("name", name);
    }
    if (arguments.containsKey("channelId")) {
      String channelId = (String) arguments.get("channelId");
      __result.putString("channelId", channelId);
    }
    if (arguments.containsKey("canPublish")) {
      boolean canPublish = (boolean) arguments.get("canPublish");
      __result.putBoolean("canPublish", canPublish);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes the same keys as toBundle into a fresh handle, so fromSavedStateHandle can read the
    // result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.set("name", name);
    }
    if (arguments.containsKey("channelId")) {
      String channelId = (String) arguments.get("channelId");
      __result.set("channelId", channelId);
    }
    if (arguments.containsKey("canPublish")) {
      boolean canPublish = (boolean) arguments.get("canPublish");
      __result.set("canPublish", canPublish);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ChannelChatFragmentArgs that = (ChannelChatFragmentArgs) object;
    // Instances are equal when, for each key, both have or both lack it and the values match; the
    // strings compare with String.equals, and null counts as equal to null.
    if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (arguments.containsKey("channelId") != that.arguments.containsKey("channelId")) {
      return false;
    }
    if (getChannelId() != null ? !getChannelId().equals(that.getChannelId()) : that.getChannelId() != null) {
      return false;
    }
    if (arguments.containsKey("canPublish") != that.arguments.containsKey("canPublish")) {
      return false;
    }
    if (getCanPublish() != that.getCanPublish()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the multiply-by-31 scheme over the same values as equals; for name "a", channelId "b"
    // and canPublish true it gives 31*1+97=128, then 31*128+98=4066, then 31*4066+1=126047.
    int result = 1;
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getChannelId() != null ? getChannelId().hashCode() : 0);
    result = 31 * result + (getCanPublish() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChannelChatFragmentArgs{"
        + "name=" + getName()
        + ", channelId=" + getChannelId()
        + ", canPublish=" + getCanPublish()
        + "}";
  }

  /**
   * Start either from an existing instance, whose map is copied, or from all three values; then
   * adjust with the setters before calling build().
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ChannelChatFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String name, @NonNull String channelId, boolean canPublish) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      if (channelId == null) {
        throw new IllegalArgumentException("Argument \"channelId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("channelId", channelId);
      // canPublish is a primitive, so it needs no null check and is autoboxed to a Boolean in the
      // map.
      this.arguments.put("canPublish", canPublish);
    }

    @NonNull
    public ChannelChatFragmentArgs build() {
      ChannelChatFragmentArgs result = new ChannelChatFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setName(@NonNull String name) {
      // The setters reject null just as the constructor does, which keeps the non-null rule on
      // every path into the map.
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @NonNull
    public Builder setChannelId(@NonNull String channelId) {
      if (channelId == null) {
        throw new IllegalArgumentException("Argument \"channelId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("channelId", channelId);
      return this;
    }

    @NonNull
    public Builder setCanPublish(boolean canPublish) {
      this.arguments.put("canPublish", canPublish);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChannelId() {
      return (String) arguments.get("channelId");
    }

    @SuppressWarnings("unchecked")
    public boolean getCanPublish() {
      return (boolean) arguments.get("canPublish");
    }
  }
}
