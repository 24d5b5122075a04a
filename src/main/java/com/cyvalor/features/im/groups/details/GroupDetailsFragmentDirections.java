/*
 * Lists the navigation actions reachable from the group details screen. Most methods forward to
 * ImNavigationDirections; actionNavGroupDetailsToNavSelectContacts takes no arguments and wraps
 * its action id in ActionOnlyNavDirections, while the chat-files and waiting-room actions get
 * their own NavDirections classes. Those classes keep their arguments in a raw map, reject null on
 * every write, and turn the map into a Bundle only when getArguments is called; equality and
 * hashing cover both the arguments and the action id.
 */
package com.cyvalor.features.im.groups.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyvalor.ImNavigationDirections;
import com.cyvalor.R;
import com.cyvalor.core.domain.model.JoinCallParams;

import java.io.Serializable;
import java.util.HashMap;

public class GroupDetailsFragmentDirections {
  private GroupDetailsFragmentDirections() {
  }

  @NonNull
  @SuppressWarnings("CheckStyle")
  public static NavDirections actionChats() {
    // Forwards unchanged, so the returned directions carry the action id and arguments that
    // ImNavigationDirections sets.
    return ImNavigationDirections.actionChats();
  }

  @NonNull
  @SuppressWarnings("CheckStyle")
  public static NavDirections actionChannels() {
    return ImNavigationDirections.actionChannels();
  }

  @NonNull
  @SuppressWarnings("CheckStyle")
  public static ImNavigationDirections.ActionChat actionChat(@NonNull String login,
      @NonNull String userName, boolean group) {
    return ImNavigationDirections.actionChat(login, userName, group);
  }

  @NonNull
  @SuppressWarnings("CheckStyle")
  public static ImNavigationDirections.ActionContactInfo actionContactInfo(@NonNull String login,
      @NonNull String userName) {
    return ImNavigationDirections.actionContactInfo(login, userName);
  }

  @NonNull
  @SuppressWarnings("CheckStyle")
  public static NavDirections actionNavContactsRequests() {
    return ImNavigationDirections.actionNavContactsRequests();
  }

  @NonNull
  @SuppressWarnings("CheckStyle")
  public static ImNavigationDirections.ActionProfile actionProfile(@NonNull String login,
      @NonNull String userName) {
    return ImNavigationDirections.actionProfile(login, userName);
  }

  @NonNull
  @SuppressWarnings("CheckStyle")
  public static ImNavigationDirections.ActionGroupDetails actionGroupDetails(
      @NonNull String groupId) {
    return ImNavigationDirections.actionGroupDetails(groupId);
  }

  @NonNull
  @SuppressWarnings("CheckStyle")
  public static ImNavigationDirections.ActionCallingOut actionCallingOut(@NonNull String login,
      @NonNull String userName, boolean isAudioCall) {
    return ImNavigationDirections.actionCallingOut(login, userName, isAudioCall);
  }

  @NonNull
  @SuppressWarnings("CheckStyle")
  public static NavDirections actionNavGroupDetailsToNavSelectContacts() {
    // No arguments are needed, so the plain action id wrapped in ActionOnlyNavDirections is
    // enough.
    return new ActionOnlyNavDirections(R.id.action_nav_group_details_to_nav_select_contacts);
  }

  @NonNull
  @SuppressWarnings("CheckStyle")
  public static GroupDetailsFragmentDirections.ActionNavGroupDetailsToWaitingRoom actionNavGroupDetailsToWaitingRoom(
      @NonNull JoinCallParams joinCallParams) {
    // The constructor throws IllegalArgumentException at once if joinCallParams is null, before
    // any navigation happens.
    return new GroupDetailsFragmentDirections.ActionNavGroupDetailsToWaitingRoom(joinCallParams);
  }

  @NonNull
  @SuppressWarnings("CheckStyle")
  public static GroupDetailsFragmentDirections.ActionChatFiles actionChatFiles(
      @NonNull String login, boolean group) {
    return new GroupDetailsFragmentDirections.ActionChatFiles(login, group);
  }

  /**
   * Directions for the chat files action, holding a non-null login and a group flag; the setters
   * return this, so changes can be chained before navigating.
   */
  @SuppressWarnings("CheckStyle")
  public static class ActionChatFiles implements NavDirections {
    @SuppressWarnings("CheckStyle")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("CheckStyle")
    private ActionChatFiles(@NonNull String login, boolean group) {
      // Checked at runtime, since the NonNull annotation does not stop a Java caller from passing
      // null.
      if (login == null) {
        throw new IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("login", login);
      // Both keys are always stored here, so getGroup and getArguments never find group missing;
      // the boolean is autoboxed into the raw map.
      this.arguments.put("group", group);
    }

    @SuppressWarnings("CheckStyle")
    @NonNull
    public GroupDetailsFragmentDirections.ActionChatFiles setLogin(@NonNull String login) {
      // Replaces login in place and refuses null, just as the constructor does.
      if (login == null) {
        throw new IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("login", login);
      return this;
    }

    @SuppressWarnings("CheckStyle")
    @NonNull
    public GroupDetailsFragmentDirections.ActionChatFiles setGroup(boolean group) {
      this.arguments.put("group", group);
      return this;
    }

    /**
     * Builds a new Bundle on each call; keys are written only if present, and here the constructor
     * has always set both.
     */
    @Override
    @SuppressWarnings("CheckStyle")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("login")) {
        String login = (String) arguments.get("login");
        __result.putString("login", login);
      }
      if (arguments.containsKey("group")) {
        boolean group = (boolean) arguments.get("group");
        __result.putBoolean("group", group);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("CheckStyle")
    public int getActionId() {
      // Fixed for the class, so two ActionChatFiles instances can differ only in their arguments.
      return R.id.action_chat_files;
    }

    @SuppressWarnings("CheckStyle")
    @NonNull
    public String getLogin() {
      return (String) arguments.get("login");
    }

    @SuppressWarnings("CheckStyle")
    public boolean getGroup() {
      return (boolean) arguments.get("group");
    }

    @Override
    @SuppressWarnings("CheckStyle")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          // getClass is compared rather than using instanceof, so an instance of a subclass never
          // equals this one.
          return false;
      }
      @SuppressWarnings("CheckStyle")
      GroupDetailsFragmentDirections.ActionChatFiles that = (GroupDetailsFragmentDirections.ActionChatFiles) object;
      // Each argument is compared first by presence and then by value, and the action id last, so
      // equal objects navigate to the same place with the same bundle.
      if (arguments.containsKey("login") != that.arguments.containsKey("login")) {
        return false;
      }
      if (getLogin() != null ? !getLogin().equals(that.getLogin()) : that.getLogin() != null) {
        return false;
      }
      if (arguments.containsKey("group") != that.arguments.containsKey("group")) {
        return false;
      }
      if (getGroup() != that.getGroup()) {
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
      // With login "a" and group true, this gives 31 * (31 * (31 + 97) + 1) + actionId = 123039 +
      // actionId.
      result = 31 * result + (getLogin() != null ? getLogin().hashCode() : 0);
      result = 31 * result + (getGroup() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChatFiles(actionId=" + getActionId() + "){"
          + "login=" + getLogin()
          + ", group=" + getGroup()
          + "}";
    }
  }

  /**
   * Directions to the waiting room, holding one non-null JoinCallParams that goes into the Bundle
   * as Parcelable or Serializable depending on its class.
   */
  @SuppressWarnings("CheckStyle")
  public static class ActionNavGroupDetailsToWaitingRoom implements NavDirections {
    @SuppressWarnings("CheckStyle")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("CheckStyle")
    private ActionNavGroupDetailsToWaitingRoom(@NonNull JoinCallParams joinCallParams) {
      if (joinCallParams == null) {
        throw new IllegalArgumentException("Argument \"joinCallParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("joinCallParams", joinCallParams);
    }

    /**
     * Replaces the stored params and returns this; a null value throws here and so never reaches
     * getArguments.
     */
    @SuppressWarnings("CheckStyle")
    @NonNull
    public ActionNavGroupDetailsToWaitingRoom setJoinCallParams(
        @NonNull JoinCallParams joinCallParams) {
      if (joinCallParams == null) {
        throw new IllegalArgumentException("Argument \"joinCallParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("joinCallParams", joinCallParams);
      return this;
    }

    @Override
    @SuppressWarnings("CheckStyle")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("joinCallParams")) {
        JoinCallParams joinCallParams = (JoinCallParams) arguments.get("joinCallParams");
        // The test is on the declared class, not on the instance, so every call takes the same
        // branch: Parcelable first, then Serializable. A null value would also take the Parcelable
        // branch, though the constructor and setter keep null out.
        if (Parcelable.class.isAssignableFrom(JoinCallParams.class) || joinCallParams == null) {
          __result.putParcelable("joinCallParams", (Parcelable) Parcelable.class.cast(joinCallParams));
        } else if (Serializable.class.isAssignableFrom(JoinCallParams.class)) {
          __result.putSerializable("joinCallParams", (Serializable) Serializable.class.cast(joinCallParams));
        } else {
          // A class that is neither Parcelable nor Serializable fails here, when getArguments
          // runs, not when the directions are built.
          throw new UnsupportedOperationException(JoinCallParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @SuppressWarnings("CheckStyle")
    public int getActionId() {
      return R.id.action_nav_group_details_to_waiting_room;
    }

    @SuppressWarnings("CheckStyle")
    @NonNull
    public JoinCallParams getJoinCallParams() {
      // Never null for a constructed instance, because both write paths reject null.
      return (JoinCallParams) arguments.get("joinCallParams");
    }

    @Override
    @SuppressWarnings("CheckStyle")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      @SuppressWarnings("CheckStyle")
      GroupDetailsFragmentDirections.ActionNavGroupDetailsToWaitingRoom that = (GroupDetailsFragmentDirections.ActionNavGroupDetailsToWaitingRoom) object;
      if (arguments.containsKey("joinCallParams") != that.arguments.containsKey("joinCallParams")) {
        return false;
      }
      // Delegates to JoinCallParams.equals, so whether two separately built params match depends
      // on how that class defines equality.
      if (getJoinCallParams() != null ? !getJoinCallParams().equals(that.getJoinCallParams()) : that.getJoinCallParams() != null) {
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
      result = 31 * result + (getJoinCallParams() != null ? getJoinCallParams().hashCode() : 0);
      // The action id is mixed in last: result = 31 * (31 + paramsHash) + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavGroupDetailsToWaitingRoom(actionId=" + getActionId() + "){"
          + "joinCallParams=" + getJoinCallParams()
          + "}";
    }
  }
}
