/*
 * Builds the navigation actions that lead away from the meetings screen. Actions shared across the
 * app are forwarded to ImNavigationDirections. The three destinations that belong only to this
 * screen get their own NavDirections classes, each keeping its arguments in a HashMap keyed by
 * argument name. A caller gets one of these objects from a static factory method and may change
 * values through chained setters. The Navigation library then reads getActionId() and
 * getArguments() to reach the destination and hand it a Bundle.
 */
package com.cyvalor.features.im.meetings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvalor.ImNavigationDirections;
import com.cyvalor.R;
import com.cyvalor.core.domain.model.JoinCallParams;

import java.io.Serializable;
import java.util.HashMap;

public class MeetingsFragmentDirections {
  /**
   * Only static members are offered, so instances are never needed and construction is blocked.
   */
  private MeetingsFragmentDirections() {
  }

  /**
   * The action and its groupId argument are defined in ImNavigationDirections; this method and the
   * other forwarding methods below only pass their arguments through unchanged.
   */
  @NonNull
  public static ImNavigationDirections.ActionGroupDetails actionGroupDetails(@NonNull String groupId) {
    return ImNavigationDirections.actionGroupDetails(groupId);
  }

  /**
   * Both IDs are required. A null for either one throws IllegalArgumentException while the object
   * is being built, well before any navigation starts.
   */
  @NonNull
  public static ActionNavMeetingsToNavPlanMeeting2 actionNavMeetingsToNavPlanMeeting2(
      @NonNull String appId, @NonNull String confId) {
    return new ActionNavMeetingsToNavPlanMeeting2(appId, confId);
  }

  /**
   * Stores the JoinCallParams object as it is. Conversion to a Bundle-storable form is deferred
   * until getArguments() runs.
   */
  @NonNull
  public static ActionNavMeetingsToWaitingRoom actionNavMeetingsToWaitingRoom(
      @NonNull JoinCallParams joinCallParams) {
    return new ActionNavMeetingsToWaitingRoom(joinCallParams);
  }

  /**
   * Both values are required and are passed on as plain strings to the meeting details
   * destination.
   */
  @NonNull
  public static ActionNavMeetingsToNavMeetingDetails actionNavMeetingsToNavMeetingDetails(
      @NonNull String meetingId, @NonNull String meetingPassword) {
    return new ActionNavMeetingsToNavMeetingDetails(meetingId, meetingPassword);
  }

  @NonNull
  public static ImNavigationDirections.ActionChat actionChat(@NonNull String userId,
      @NonNull String userName, boolean isGroup) {
    return ImNavigationDirections.actionChat(userId, userName, isGroup);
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
  public static ImNavigationDirections.ActionProfile actionProfile(@NonNull String userId,
      @NonNull String userName) {
    return ImNavigationDirections.actionProfile(userId, userName);
  }

  @NonNull
  public static ImNavigationDirections.ActionCallingOut actionCallingOut(@NonNull String userId,
      @NonNull String userName, boolean needTurnOnVideo) {
    return ImNavigationDirections.actionCallingOut(userId, userName, needTurnOnVideo);
  }

  @NonNull
  public static NavDirections actionNavContactsRequests() {
    return ImNavigationDirections.actionNavContactsRequests();
  }

  @NonNull
  public static ImNavigationDirections.ActionContactInfo actionContactInfo(
      @NonNull String userId, @NonNull String userName) {
    return ImNavigationDirections.actionContactInfo(userId, userName);
  }

  /**
   * Carries appId and confId to the plan-meeting destination. After construction the map holds
   * both keys, because the constructor fills them and the setters only replace them.
   */
  public static class ActionNavMeetingsToNavPlanMeeting2 implements NavDirections {
    /**
     * Raw map from argument name to value. The getters and getArguments() cast values back to
     * their declared types.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavMeetingsToNavPlanMeeting2(@NonNull String appId, @NonNull String confId) {
      // @NonNull is only an annotation, so Java callers can still pass null; this runtime check
      // turns that into an immediate IllegalArgumentException.
      if (appId == null) {
        throw new IllegalArgumentException("Argument \"appId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appId", appId);
      if (confId == null) {
        throw new IllegalArgumentException("Argument \"confId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("confId", confId);
    }

    /**
     * Returns this so setters can be chained. For example, actionNavMeetingsToNavPlanMeeting2("a",
     * "c").setConfId("d") ends up with appId "a" and confId "d".
     */
    @NonNull
    public ActionNavMeetingsToNavPlanMeeting2 setAppId(@NonNull String appId) {
      if (appId == null) {
        throw new IllegalArgumentException("Argument \"appId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appId", appId);
      return this;
    }

    @NonNull
    public ActionNavMeetingsToNavPlanMeeting2 setConfId(@NonNull String confId) {
      if (confId == null) {
        throw new IllegalArgumentException("Argument \"confId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("confId", confId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Builds a new Bundle on each call and copies in only the keys present in the map, under the
      // same names the destination reads. Changes made to the returned Bundle do not reach the
      // stored arguments.
      Bundle __result = new Bundle();
      if (arguments.containsKey("appId")) {
        String appId = (String) arguments.get("appId");
        __result.putString("appId", appId);
      }
      if (arguments.containsKey("confId")) {
        String confId = (String) arguments.get("confId");
        __result.putString("confId", confId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource ID of the action in the navigation graph. NavController uses it to find the
      // destination, and equals and hashCode include it.
      return R.id.action_nav_meetings_to_nav_plan_meeting2;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAppId() {
      // Cast back from the raw map. The constructor and setters reject null, so after normal
      // construction this value is not null.
      return (String) arguments.get("appId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConfId() {
      return (String) arguments.get("confId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavMeetingsToNavPlanMeeting2 that = (ActionNavMeetingsToNavPlanMeeting2) object;
      // For each argument, key presence is compared first and then the value with a null-safe
      // equals. This keeps an absent key apart from a stored null.
      if (arguments.containsKey("appId") != that.arguments.containsKey("appId")) {
        return false;
      }
      if (getAppId() != null ? !getAppId().equals(that.getAppId()) : that.getAppId() != null) {
        return false;
      }
      if (arguments.containsKey("confId") != that.arguments.containsKey("confId")) {
        return false;
      }
      if (getConfId() != null ? !getConfId().equals(that.getConfId()) : that.getConfId() != null) {
        return false;
      }
      // Two actions carrying the same arguments but different action IDs are not equal.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the 31-multiplier scheme over the same fields equals() checks, so equal actions get
      // equal hashes. With appId hash a, confId hash c and action ID i, the result is 31 * (31 *
      // (31 + a) + c) + i.
      int result = 1;
      result = 31 * result + (getAppId() != null ? getAppId().hashCode() : 0);
      result = 31 * result + (getConfId() != null ? getConfId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action ID and both arguments, for example
      // ActionNavMeetingsToNavPlanMeeting2(actionId=<id>){appId=a, confId=c}.
      return "ActionNavMeetingsToNavPlanMeeting2(actionId=" + getActionId() + "){"
          + "appId=" + getAppId()
          + ", confId=" + getConfId()
          + "}";
    }
  }

  /**
   * Carries a single JoinCallParams argument to the waiting room destination.
   */
  public static class ActionNavMeetingsToWaitingRoom implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavMeetingsToWaitingRoom(@NonNull JoinCallParams joinCallParams) {
      if (joinCallParams == null) {
        throw new IllegalArgumentException("Argument \"joinCallParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("joinCallParams", joinCallParams);
    }

    @NonNull
    public ActionNavMeetingsToWaitingRoom setJoinCallParams(@NonNull JoinCallParams joinCallParams) {
      if (joinCallParams == null) {
        throw new IllegalArgumentException("Argument \"joinCallParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("joinCallParams", joinCallParams);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("joinCallParams")) {
        JoinCallParams joinCallParams = (JoinCallParams) arguments.get("joinCallParams");
        // Chooses how to store the value from the declared class JoinCallParams, not from the
        // instance. So the same branch is taken on every call: Parcelable if the class implements
        // it (or if the value is null), otherwise Serializable if it implements that. Failing
        // both, UnsupportedOperationException is thrown when the arguments are read.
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

    @Override
    public int getActionId() {
      return R.id.action_nav_meetings_to_waiting_room;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public JoinCallParams getJoinCallParams() {
      // Returns the very object given to the constructor or setter, not a copy taken out of a
      // Bundle.
      return (JoinCallParams) arguments.get("joinCallParams");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavMeetingsToWaitingRoom that = (ActionNavMeetingsToWaitingRoom) object;
      // Presence is checked before value, in the same way as for the plan-meeting action. Value
      // equality relies on JoinCallParams.equals.
      if (arguments.containsKey("joinCallParams") != that.arguments.containsKey("joinCallParams")) {
        return false;
      }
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
      // With parameters hash p and action ID i, the result is 31 * (31 + p) + i. A null parameter
      // counts as 0.
      result = 31 * result + (getJoinCallParams() != null ? getJoinCallParams().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavMeetingsToWaitingRoom(actionId=" + getActionId() + "){"
          + "joinCallParams=" + getJoinCallParams()
          + "}";
    }
  }

  /**
   * Carries meetingId and meetingPassword to the meeting details destination. Both keys are put in
   * the map at construction.
   */
  public static class ActionNavMeetingsToNavMeetingDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Arguments are checked and stored in order. A null meetingPassword throws after meetingId is
     * already in the map, but the object is never handed out.
     */
    private ActionNavMeetingsToNavMeetingDetails(@NonNull String meetingId,
        @NonNull String meetingPassword) {
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingId", meetingId);
      if (meetingPassword == null) {
        throw new IllegalArgumentException("Argument \"meetingPassword\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingPassword", meetingPassword);
    }

    @NonNull
    public ActionNavMeetingsToNavMeetingDetails setMeetingId(@NonNull String meetingId) {
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingId", meetingId);
      return this;
    }

    @NonNull
    public ActionNavMeetingsToNavMeetingDetails setMeetingPassword(
        @NonNull String meetingPassword) {
      if (meetingPassword == null) {
        throw new IllegalArgumentException("Argument \"meetingPassword\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingPassword", meetingPassword);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Both values go into the Bundle as strings under their own key names, and a key is added
      // only if it is present in the map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("meetingId")) {
        String meetingId = (String) arguments.get("meetingId");
        __result.putString("meetingId", meetingId);
      }
      if (arguments.containsKey("meetingPassword")) {
        String meetingPassword = (String) arguments.get("meetingPassword");
        __result.putString("meetingPassword", meetingPassword);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_meetings_to_nav_meeting_details;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMeetingId() {
      return (String) arguments.get("meetingId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMeetingPassword() {
      return (String) arguments.get("meetingPassword");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavMeetingsToNavMeetingDetails that = (ActionNavMeetingsToNavMeetingDetails) object;
      if (arguments.containsKey("meetingId") != that.arguments.containsKey("meetingId")) {
        return false;
      }
      // Uses a null-safe string comparison. getMeetingPassword() is compared the same way below,
      // so two actions are equal only when the ID, the password and the action ID all match.
      if (getMeetingId() != null ? !getMeetingId().equals(that.getMeetingId()) : that.getMeetingId() != null) {
        return false;
      }
      if (arguments.containsKey("meetingPassword") != that.arguments.containsKey("meetingPassword")) {
        return false;
      }
      if (getMeetingPassword() != null ? !getMeetingPassword().equals(that.getMeetingPassword()) : that.getMeetingPassword() != null) {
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
      // With meetingId hash m, password hash p and action ID i, the result is 31 * (31 * (31 + m)
      // + p) + i.
      result = 31 * result + (getMeetingId() != null ? getMeetingId().hashCode() : 0);
      result = 31 * result + (getMeetingPassword() != null ? getMeetingPassword().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints both arguments as stored, along with the action ID, for example
      // ActionNavMeetingsToNavMeetingDetails(actionId=<id>){meetingId=m1, meetingPassword=p1}.
      return "ActionNavMeetingsToNavMeetingDetails(actionId=" + getActionId() + "){"
          + "meetingId=" + getMeetingId()
          + ", meetingPassword=" + getMeetingPassword()
          + "}";
    }
  }
}
