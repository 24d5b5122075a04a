/*
 * Builds the navigation requests the plan-meeting screen can start. Three of its actions take no
 * arguments and are wrapped in ActionOnlyNavDirections with a fixed resource id. The
 * meeting-details action needs a meeting id and password, so it has its own NavDirections class.
 * That class stores both values in a map, turns them into a Bundle on request, and compares by
 * arguments plus action id.
 */
package com.cyvalor.features.im.meetings.plan;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyvalor.R;

import java.util.HashMap;

public class PlanMeetingFragmentDirections {
  private PlanMeetingFragmentDirections() {
  }

  @NonNull
  public static ActionNavPlanMeetingToNavMeetingDetails actionNavPlanMeetingToNavMeetingDetails(
      @NonNull String meetingId, @NonNull String meetingPassword) {
    // Both arguments are required; the constructor throws IllegalArgumentException on null before
    // anything is returned.
    return new ActionNavPlanMeetingToNavMeetingDetails(meetingId, meetingPassword);
  }

  @NonNull
  public static NavDirections actionNavPlanMeetingToNavPlanAdvanced() {
    // Carries only the action id, so the destination gets an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_nav_plan_meeting_to_nav_plan_advanced);
  }

  @NonNull
  public static NavDirections actionPlanMeetingFragmentToNavSelectContacts() {
    return new ActionOnlyNavDirections(R.id.action_planMeetingFragment_to_nav_select_contacts);
  }

  @NonNull
  public static NavDirections actionPlanMeetingFragmentToNavSetupRepeat() {
    return new ActionOnlyNavDirections(R.id.action_planMeetingFragment_to_nav_setup_repeat);
  }

  /**
   * Mutable holder for the details action: the setters change this object in place and return it,
   * and getArguments reads the current map each time it is called.
   */
  public static class ActionNavPlanMeetingToNavMeetingDetails implements NavDirections {
    /**
     * Keys are "meetingId" and "meetingPassword"; the constructor and setters put only non-null
     * Strings here.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavPlanMeetingToNavMeetingDetails(@NonNull String meetingId,
        @NonNull String meetingPassword) {
      if (meetingId == null) {
        // meetingId is validated and stored before meetingPassword is checked.
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingId", meetingId);
      if (meetingPassword == null) {
        throw new IllegalArgumentException("Argument \"meetingPassword\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingPassword", meetingPassword);
    }

    @NonNull
    public ActionNavPlanMeetingToNavMeetingDetails setMeetingId(@NonNull String meetingId) {
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingId", meetingId);
      // Returns this same object, so a caller holding an earlier reference sees the new id.
      return this;
    }

    @NonNull
    public ActionNavPlanMeetingToNavMeetingDetails setMeetingPassword(
        @NonNull String meetingPassword) {
      if (meetingPassword == null) {
        throw new IllegalArgumentException("Argument \"meetingPassword\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingPassword", meetingPassword);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes to the returned Bundle do not flow back
      // into the map.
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
      // Fixed for this class and not affected by the stored arguments.
      return R.id.action_nav_plan_meeting_to_nav_meeting_details;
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
      ActionNavPlanMeetingToNavMeetingDetails that = (ActionNavPlanMeetingToNavMeetingDetails) object;
      // Key presence and values are compared for each argument before the action id, so two
      // objects match only when all three agree.
      if (arguments.containsKey("meetingId") != that.arguments.containsKey("meetingId")) {
        return false;
      }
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
      result = 31 * result + (getMeetingId() != null ? getMeetingId().hashCode() : 0);
      result = 31 * result + (getMeetingPassword() != null ? getMeetingPassword().hashCode() : 0);
      // Example: meetingId "a" (97) and meetingPassword "b" (98) give 128, then 4066, then 31*4066
      // + actionId = 126046 + actionId; int overflow wraps silently for longer strings.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id followed by both argument values as stored.
      return "ActionNavPlanMeetingToNavMeetingDetails(actionId=" + getActionId() + "){"
          + "meetingId=" + getMeetingId()
          + ", meetingPassword=" + getMeetingPassword()
          + "}";
    }
  }
}
