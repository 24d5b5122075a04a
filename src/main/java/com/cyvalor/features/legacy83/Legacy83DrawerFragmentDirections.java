/*
 * Offers type-safe navigation actions leaving the drawer legacy fragment, built on the Jetpack
 * Navigation component. Each static method returns one of three kinds of action: an argument-free
 * ActionOnlyNavDirections, one of two nested NavDirections classes carrying required arguments in
 * a HashMap, or an action delegated to LegacyNavigationDirections. The nested classes reject null
 * at construction and in every setter. They copy their map into a Bundle in getArguments and
 * report their target through getActionId. Their equals, hashCode and toString all cover both the
 * arguments and the action id.
 */
package com.cyvalor.features.legacy83;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyvalor.LegacyNavigationDirections;
import com.cyvalor.R;
import com.cyvalor.core.domain.model.JoinCallParams;

import java.io.Serializable;
import java.util.HashMap;

public class Legacy83DrawerFragmentDirections {
  /**
   * A private constructor keeps the class a pure holder of static action builders.
   */
  private Legacy83DrawerFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDrawerLegacyFragmentToNavStartMeeting2() {
    // The action carries no arguments, so the plain ActionOnlyNavDirections is enough and its
    // argument Bundle stays empty.
    return new ActionOnlyNavDirections(R.id.action_drawerLegacyFragment_to_nav_start_meeting2);
  }

  @NonNull
  public static ActionPlanAMeeting actionPlanAMeeting(@NonNull String appId,
      @NonNull String confId) {
    return new ActionPlanAMeeting(appId, confId);
  }

  @NonNull
  public static ActionDrawerLegacyFragmentToWaitingRoomLegacy actionDrawerLegacyFragmentToWaitingRoomLegacy(
      @NonNull JoinCallParams joinCallParams) {
    return new ActionDrawerLegacyFragmentToWaitingRoomLegacy(joinCallParams);
  }

  /**
   * Forwards both strings unchanged to the shared LegacyNavigationDirections, so the profile
   * action is available from this fragment under the same name.
   */
  @NonNull
  public static LegacyNavigationDirections.ActionProfile actionProfile(@NonNull String nuser,
      @NonNull String nresource) {
    return LegacyNavigationDirections.actionProfile(nuser, nresource);
  }

  public static class ActionPlanAMeeting implements NavDirections {
    /**
     * A raw map keyed by argument name. Both keys are always present: the private constructor puts
     * both, and the setters only replace values. As a result, the containsKey checks below always
     * succeed for instances built here.
     */
    private final HashMap arguments = new HashMap();

    private ActionPlanAMeeting(@NonNull String appId, @NonNull String confId) {
      // An explicit check is needed because @NonNull is only an annotation; without it, a caller
      // ignoring the annotation could push null into the map and then into the Bundle.
      if (appId == null) {
        throw new IllegalArgumentException("Argument \"appId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appId", appId);
      if (confId == null) {
        throw new IllegalArgumentException("Argument \"confId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("confId", confId);
    }

    @NonNull
    public ActionPlanAMeeting setAppId(@NonNull String appId) {
      if (appId == null) {
        throw new IllegalArgumentException("Argument \"appId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appId", appId);
      return this;
    }

    @NonNull
    public ActionPlanAMeeting setConfId(@NonNull String confId) {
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
      // A new Bundle is built on every call, so changing the returned Bundle never alters the
      // action. Each value is stored with putString under the same key it has in the map.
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
      return R.id.action_plan_a_meeting;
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPlanAMeeting that = (ActionPlanAMeeting) object;
      // Presence of each key is compared before its value, so an action holding an argument never
      // equals one lacking it, even if the held value were null.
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
      // Folds appId, confId and the action id with the usual 31 multiplier. These are the same
      // values that equals compares, so equal actions produce equal hashes.
      int result = 1;
      result = 31 * result + (getAppId() != null ? getAppId().hashCode() : 0);
      result = 31 * result + (getConfId() != null ? getConfId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For example, the result reads ActionPlanAMeeting(actionId=N){appId=a, confId=c}, where N
      // is the resource id returned by getActionId.
      return "ActionPlanAMeeting(actionId=" + getActionId() + "){"
          + "appId=" + getAppId()
          + ", confId=" + getConfId()
          + "}";
    }
  }

  public static class ActionDrawerLegacyFragmentToWaitingRoomLegacy implements NavDirections {
    /**
     * Holds the single key "joinCallParams"; the constructor always sets it to a non-null value.
     */
    private final HashMap arguments = new HashMap();

    private ActionDrawerLegacyFragmentToWaitingRoomLegacy(@NonNull JoinCallParams joinCallParams) {
      if (joinCallParams == null) {
        throw new IllegalArgumentException("Argument \"joinCallParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("joinCallParams", joinCallParams);
    }

    @NonNull
    public ActionDrawerLegacyFragmentToWaitingRoomLegacy setJoinCallParams(
        @NonNull JoinCallParams joinCallParams) {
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
        // The branch is chosen by the declared class JoinCallParams, not by the runtime object. If
        // that class is Parcelable, putParcelable is used; otherwise, if it is Serializable,
        // putSerializable is used; otherwise getArguments throws UnsupportedOperationException. A
        // null value would take the Parcelable branch, because Class.cast on null returns null.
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
      return R.id.action_drawerLegacyFragment_to_waitingRoomLegacy;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public JoinCallParams getJoinCallParams() {
      // An unchecked cast from the raw map; it holds because every write to this key passes a
      // JoinCallParams.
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
      ActionDrawerLegacyFragmentToWaitingRoomLegacy that = (ActionDrawerLegacyFragmentToWaitingRoomLegacy) object;
      // Key presence is compared first, matching the pattern used in ActionPlanAMeeting.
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
      // Combines the parameters' own hashCode with the action id, mirroring what equals compares.
      result = 31 * result + (getJoinCallParams() != null ? getJoinCallParams().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDrawerLegacyFragmentToWaitingRoomLegacy(actionId=" + getActionId() + "){"
          + "joinCallParams=" + getJoinCallParams()
          + "}";
    }
  }
}
