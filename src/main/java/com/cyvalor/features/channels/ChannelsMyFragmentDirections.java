/*
 * Collects the navigation actions reachable from the my-channels screen. Eight static methods pass
 * their arguments unchanged to ImNavigationDirections, and two are defined here. One is an
 * argument-free action with id R.id.action_nav_channels_my_to_nav_channels_add. The other,
 * ActionNavChannelsMyToNavChannelChat, stores name, channelId and canPublish in a map and hands
 * them out as a Bundle whose keys match the ones ChannelChatFragmentArgs reads back.
 */
package com.cyvalor.features.channels;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyvalor.ImNavigationDirections;
import com.cyvalor.R;

import java.util.HashMap;

public class ChannelsMyFragmentDirections {
  private ChannelsMyFragmentDirections() {
  }

  @NonNull
  public static ImNavigationDirections.ActionCallingOut actionCallingOut(@NonNull String name,
      @NonNull String chatId, boolean outgoing) {
    return ImNavigationDirections.actionCallingOut(name, chatId, outgoing);
  }

  @NonNull
  public static ImNavigationDirections.ActionChat actionChat(@NonNull String name,
      @NonNull String chatId, boolean isOnline) {
    return ImNavigationDirections.actionChat(name, chatId, isOnline);
  }

  @NonNull
  public static ImNavigationDirections.ActionContactInfo actionContactInfo(@NonNull String chatId,
      @NonNull String title) {
    return ImNavigationDirections.actionContactInfo(chatId, title);
  }

  @NonNull
  public static ImNavigationDirections.ActionGroupDetails actionGroupDetails(
      @NonNull String chatId) {
    return ImNavigationDirections.actionGroupDetails(chatId);
  }

  @NonNull
  public static ImNavigationDirections.ActionProfile actionProfile(@NonNull String userId,
      @NonNull String title) {
    return ImNavigationDirections.actionProfile(userId, title);
  }

  @NonNull
  public static NavDirections actionNavContactsRequests() {
    return ImNavigationDirections.actionNavContactsRequests();
  }

  @NonNull
  public static NavDirections actionChats() {
    return ImNavigationDirections.actionChats();
  }

  @NonNull
  public static NavDirections actionChannels() {
    return ImNavigationDirections.actionChannels();
  }

  @NonNull
  public static NavDirections actionNavChannelsMyToNavChannelsAdd() {
    // No arguments are needed, so an ActionOnlyNavDirections holding just the action id is enough.
    return new ActionOnlyNavDirections(R.id.action_nav_channels_my_to_nav_channels_add);
  }

  @NonNull
  public static ActionNavChannelsMyToNavChannelChat actionNavChannelsMyToNavChannelChat(
      @NonNull String name, @NonNull String channelId, boolean canPublish) {
    // Validation happens in the private constructor, so a null name or channelId throws here,
    // before any navigation starts.
    return new ActionNavChannelsMyToNavChannelChat(name, channelId, canPublish);
  }

  /**
   * Mutable: each setter changes the instance in place and returns it, so one object can be
   * adjusted before it is handed to navigation.
   */
  public static class ActionNavChannelsMyToNavChannelChat implements NavDirections {
    /**
     * Holds name and channelId as Strings and canPublish as a Boolean; getArguments and the
     * getters cast them back without a type check.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavChannelsMyToNavChannelChat(@NonNull String name, @NonNull String channelId,
        boolean canPublish) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      if (channelId == null) {
        throw new IllegalArgumentException("Argument \"channelId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("channelId", channelId);
      // The boolean is boxed into the map. Since the constructor always sets all three keys and no
      // setter removes one, the getters never unbox a missing canPublish.
      this.arguments.put("canPublish", canPublish);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionNavChannelsMyToNavChannelChat setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionNavChannelsMyToNavChannelChat setChannelId(@NonNull String channelId) {
      if (channelId == null) {
        throw new IllegalArgumentException("Argument \"channelId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("channelId", channelId);
      return this;
    }

    @NonNull
    public ActionNavChannelsMyToNavChannelChat setCanPublish(boolean canPublish) {
      this.arguments.put("canPublish", canPublish);
      return this;
    }

    /**
     * The keys written here must remain the ones ChannelChatFragmentArgs.fromBundle requires,
     * otherwise that method throws IllegalArgumentException for the missing key.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The containsKey checks skip absent entries instead of writing nulls; because the
      // constructor sets all three keys, all three are written.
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

    @Override
    public int getActionId() {
      // The action id is a resource constant, and equals, hashCode and toString all include it.
      return R.id.action_nav_channels_my_to_nav_channel_chat;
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

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      // Compares the three arguments the same way as ChannelChatFragmentArgs.equals, then also
      // compares the action id.
      ActionNavChannelsMyToNavChannelChat that = (ActionNavChannelsMyToNavChannelChat) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      result = 31 * result + (getChannelId() != null ? getChannelId().hashCode() : 0);
      result = 31 * result + (getCanPublish() ? 1 : 0);
      // Folds the action id in after the three argument values, using the same multiply-by-31 step
      // as the others.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id is printed as a prefix, before the braces that hold the argument values.
      return "ActionNavChannelsMyToNavChannelChat(actionId=" + getActionId() + "){"
          + "name=" + getName()
          + ", channelId=" + getChannelId()
          + ", canPublish=" + getCanPublish()
          + "}";
    }
  }
}
