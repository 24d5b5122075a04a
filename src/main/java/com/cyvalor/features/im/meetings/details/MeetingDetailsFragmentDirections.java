/*
 * Builds the navigation requests that leave the meeting details screen: one to the waiting room
 * carrying a JoinCallParams, one to plan-meeting carrying appId and confId strings, and one to
 * select contacts with no arguments. Each returned object reports a fixed action resource id from
 * getActionId and turns its private map into a fresh Bundle on each getArguments call. Setters
 * mutate that map in place and return the same object for chaining. Values are checked for null
 * both at construction and in setters, and equals and hashCode include the action id as well as
 * the arguments.
 */
package com.cyvalor.features.im.meetings.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyvalor.R;
import com.cyvalor.core.domain.model.JoinCallParams;

import java.io.Serializable;
import java.util.HashMap;

public class MeetingDetailsFragmentDirections {
  private MeetingDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionNavMeetingDetailsToWaitingRoom actionNavMeetingDetailsToWaitingRoom(
      @NonNull JoinCallParams joinCallParams) {
    return new ActionNavMeetingDetailsToWaitingRoom(joinCallParams);
  }

  @NonNull
  public static ActionNavMeetingDetailsToNavPlanMeeting actionNavMeetingDetailsToNavPlanMeeting(
      @NonNull String appId, @NonNull String confId) {
    return new ActionNavMeetingDetailsToNavPlanMeeting(appId, confId);
  }

  @NonNull
  public static NavDirections actionNavMeetingDetailsToNavSelectContacts() {
    // No arguments are needed, so ActionOnlyNavDirections carries just the action id and supplies
    // an empty Bundle.
    return new ActionOnlyNavDirections(R.id.action_nav_meeting_details_to_nav_select_contacts);
  }

  public static class ActionNavMeetingDetailsToWaitingRoom implements NavDirections {
    /**
     * Holds the single JoinCallParams under the key "joinCallParams", the same key string that
     * getArguments writes into the Bundle.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionNavMeetingDetailsToWaitingRoom. A null argument
     * fails here rather than later, when the Bundle is built.
     */
    private ActionNavMeetingDetailsToWaitingRoom(@NonNull JoinCallParams joinCallParams) {
      if (joinCallParams == null) {
        throw new IllegalArgumentException("Argument \"joinCallParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("joinCallParams", joinCallParams);
    }

    @NonNull
    public ActionNavMeetingDetailsToWaitingRoom setJoinCallParams(@NonNull JoinCallParams joinCallParams) {
      if (joinCallParams == null) {
        throw new IllegalArgumentException("Argument \"joinCallParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("joinCallParams", joinCallParams);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("joinCallParams")) {
        JoinCallParams joinCallParams = (JoinCallParams) arguments.get("joinCallParams");
        // Chooses how to store the object from the declared class: putParcelable when
        // JoinCallParams implements Parcelable, otherwise putSerializable when it implements
        // Serializable, otherwise an UnsupportedOperationException raised at the time getArguments
        // is called. A null value also takes the Parcelable branch, where Class.cast of null
        // succeeds and stores null.
        if (Parcelable.class.isAssignableFrom(JoinCallParams.class) || joinCallParams == null) {
          __result.putParcelable("joinCallParams", (Parcelable) Parcelable.class.cast(joinCallParams));
        } else if (Serializable.class.isAssignableFrom(JoinCallParams.class)) {
          __result.putSerializable("joinCallParams", (Serializable) Serializable.class.cast(joinCallParams));
        } else {
          throw new UnsupportedOperationException(JoinCallParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_meeting_details_to_waiting_room;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public JoinCallParams getJoinCallParams() {
      // Returns the same object reference held in the map; getArguments is the step that packs it
      // into a Bundle.
      return (JoinCallParams) arguments.get("joinCallParams");
    }

    @SuppressWarnings({"unchecked", "MissingPermission"})
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionNavMeetingDetailsToWaitingRoom that = (ActionNavMeetingDetailsToWaitingRoom) object;
      // Checks key presence, then the value with a null-tolerant equals, then the action id, so
      // two instances are equal only when all three agree.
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
      // Mixes the argument's hash with the action id as result = 31 * (31 * 1 + h) + actionId,
      // where h is joinCallParams.hashCode(), or 0 for null.
      result = 31 * result + (getJoinCallParams() != null ? getJoinCallParams().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavMeetingDetailsToWaitingRoom(actionId=" + getActionId() + "){"
          + "joinCallParams=" + getJoinCallParams()
          + "}";
    }
  }

  public static class ActionNavMeetingDetailsToNavPlanMeeting implements NavDirections {
    /**
     * Keeps appId and confId under those exact key names, which getArguments copies unchanged into
     * the Bundle.
     */
    private final HashMap arguments = new HashMap();

    /**
     * appId is checked and stored before confId, so with both null the exception names appId.
     */
    private ActionNavMeetingDetailsToNavPlanMeeting(@NonNull String appId, @NonNull String confId) {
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
     * Replaces appId on this same object and returns it, so calls can be chained before the
     * directions are handed to navigation.
     */
    @NonNull
    public ActionNavMeetingDetailsToNavPlanMeeting setAppId(@NonNull String appId) {
      if (appId == null) {
        throw new IllegalArgumentException("Argument \"appId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appId", appId);
      return this;
    }

    @NonNull
    public ActionNavMeetingDetailsToNavPlanMeeting setConfId(@NonNull String confId) {
      if (confId == null) {
        throw new IllegalArgumentException("Argument \"confId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("confId", confId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor puts both keys and nothing removes them, so the Bundle carries two
      // strings.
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
      return R.id.action_nav_meeting_details_to_nav_plan_meeting;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAppId() {
      return (String) arguments.get("appId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConfId() {
      return (String) arguments.get("confId");
    }

    @SuppressWarnings({"unchecked", "MissingPermission"})
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionNavMeetingDetailsToNavPlanMeeting that = (ActionNavMeetingDetailsToNavPlanMeeting) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With appId hash a and confId hash c the result is 31 * (31 * (31 + a) + c) + actionId,
      // using ordinary int arithmetic that wraps on overflow.
      result = 31 * result + (getAppId() != null ? getAppId().hashCode() : 0);
      result = 31 * result + (getConfId() != null ? getConfId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the action id so the text tells which navigation it describes, followed by both
      // argument values.
      return "ActionNavMeetingDetailsToNavPlanMeeting(actionId=" + getActionId() + "){"
          + "appId=" + getAppId()
          + ", confId=" + getConfId()
          + "}";
    }
  }
}
