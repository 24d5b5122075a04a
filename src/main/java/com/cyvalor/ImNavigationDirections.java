/*
 * Builds the navigation requests for the messenger's global actions: chat, profile, chat list,
 * channels, contact requests, contact info, group details and an outgoing call. Actions without
 * arguments return an ActionOnlyNavDirections. Actions with arguments return a nested class: its
 * private constructor checks each String for null and stores the value in a per-instance map, and
 * getArguments copies the map into a new Bundle under the same keys. The static factories are the
 * only way to get these objects, and each key must match the argument name the target destination
 * declares.
 */
package com.cyvalor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Global actions of im_navigation: every messenger screen can open a chat, a profile, the chats, the channels, the contact requests, a contact, a group or an outgoing call.
 */
public class ImNavigationDirections {
  /**
   * All members are static, so instances are not needed and the private constructor blocks them.
   */
  private ImNavigationDirections() {
  }

  @NonNull
  public static ActionChat actionChat(@NonNull String name, @NonNull String address, boolean isGroup) {
    return new ActionChat(name, address, isGroup);
  }

  /**
   * The parameter order is name then login, while actionContactInfo takes login then name;
   * swapping two Strings compiles but passes the wrong values.
   */
  @NonNull
  public static ActionProfile actionProfile(@NonNull String name, @NonNull String login) {
    return new ActionProfile(name, login);
  }

  /**
   * No arguments are given, so the destination receives an empty Bundle.
   */
  @NonNull
  public static NavDirections actionChats() {
    return new ActionOnlyNavDirections(R.id.action_chats);
  }

  @NonNull
  public static NavDirections actionChannels() {
    return new ActionOnlyNavDirections(R.id.action_channels);
  }

  @NonNull
  public static NavDirections actionNavContactsRequests() {
    return new ActionOnlyNavDirections(R.id.action_nav_contacts_requests);
  }

  /**
   * login comes first here, which is the reverse of actionProfile and actionCallingOut.
   */
  @NonNull
  public static ActionContactInfo actionContactInfo(@NonNull String login, @NonNull String name) {
    return new ActionContactInfo(login, name);
  }

  @NonNull
  public static ActionGroupDetails actionGroupDetails(@NonNull String groupId) {
    return new ActionGroupDetails(groupId);
  }

  /**
   * isVideoCall is stored as a Boolean and later written to the Bundle with putBoolean.
   */
  @NonNull
  public static ActionCallingOut actionCallingOut(@NonNull String name, @NonNull String login, boolean isVideoCall) {
    return new ActionCallingOut(name, login, isVideoCall);
  }

  /**
   * Carries name, address, isGroup to the destination of action_chat.
   */
  public static class ActionChat implements NavDirections {
    /**
     * This is a raw map from argument key to value, written only by the constructor; the raw type
     * is why the accessors suppress unchecked warnings.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionChat(@NonNull String name, @NonNull String address, boolean isGroup) {
      // Each String is checked right before it is stored, so the map never holds a null, and the
      // @NonNull getters depend on that.
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("address", address);
      // The boolean is autoboxed here; getIsGroup and getArguments unbox it again.
      this.arguments.put("isGroup", isGroup);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores all three keys, so every branch runs; a missing entry would
      // only leave its key out of the Bundle.
      if (arguments.containsKey("name")) {
        __result.putString("name", (String) arguments.get("name"));
      }
      if (arguments.containsKey("address")) {
        __result.putString("address", (String) arguments.get("address"));
      }
      if (arguments.containsKey("isGroup")) {
        __result.putBoolean("isGroup", (boolean) arguments.get("isGroup"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Navigation resolves this id against the current destination's actions and then the graph's
      // global actions.
      return R.id.action_chat;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAddress() {
      return (String) arguments.get("address");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsGroup() {
      // Unboxes the Boolean stored at construction; it is never null because it came from a
      // primitive.
      return (boolean) arguments.get("isGroup");
    }
  }

  /**
   * Carries name, login to the destination of action_profile.
   */
  public static class ActionProfile implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Same null checks and order as ActionChat: name first, then login.
     */
    @SuppressWarnings("unchecked")
    private ActionProfile(@NonNull String name, @NonNull String login) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      if (login == null) {
        throw new IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("login", login);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("name")) {
        __result.putString("name", (String) arguments.get("name"));
      }
      if (arguments.containsKey("login")) {
        __result.putString("login", (String) arguments.get("login"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // LegacyNavigationDirections.ActionProfile uses the same action id and the same name and
      // login keys.
      return R.id.action_profile;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLogin() {
      return (String) arguments.get("login");
    }
  }

  /**
   * Carries login, name to the destination of action_contact_info.
   */
  public static class ActionContactInfo implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionContactInfo(@NonNull String login, @NonNull String name) {
      // login is checked and stored before name, which matches the factory's parameter order.
      if (login == null) {
        throw new IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("login", login);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("login")) {
        __result.putString("login", (String) arguments.get("login"));
      }
      if (arguments.containsKey("name")) {
        __result.putString("name", (String) arguments.get("name"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The Bundle carries login and name, the same keys as ActionProfile but produced from the
      // opposite parameter order.
      return R.id.action_contact_info;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLogin() {
      return (String) arguments.get("login");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }
  }

  /**
   * Carries groupId to the destination of action_group_details.
   */
  public static class ActionGroupDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGroupDetails(@NonNull String groupId) {
      // groupId is the only argument, so a null here is the only way this constructor fails.
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupId", groupId);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("groupId")) {
        __result.putString("groupId", (String) arguments.get("groupId"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_group_details;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGroupId() {
      return (String) arguments.get("groupId");
    }
  }

  /**
   * Carries name, login, isVideoCall to the destination of action_calling_out.
   */
  public static class ActionCallingOut implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * name and login are checked for null in that order; isVideoCall needs no check.
     */
    @SuppressWarnings("unchecked")
    private ActionCallingOut(@NonNull String name, @NonNull String login, boolean isVideoCall) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      if (login == null) {
        throw new IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("login", login);
      // Stored boxed, then written with putBoolean, so the destination reads a boolean, for
      // example true for a video call.
      this.arguments.put("isVideoCall", isVideoCall);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("name")) {
        __result.putString("name", (String) arguments.get("name"));
      }
      if (arguments.containsKey("login")) {
        __result.putString("login", (String) arguments.get("login"));
      }
      if (arguments.containsKey("isVideoCall")) {
        // Unboxing cannot fail here because the constructor always stores a non-null Boolean.
        __result.putBoolean("isVideoCall", (boolean) arguments.get("isVideoCall"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_calling_out;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLogin() {
      return (String) arguments.get("login");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsVideoCall() {
      // Returns the flag as given to actionCallingOut.
      return (boolean) arguments.get("isVideoCall");
    }
  }
}
