/*
 * Builds the navigation requests that the home screen can issue. Shared actions are forwarded
 * unchanged to ImNavigationDirections, while the four home-specific actions are built here. Three
 * nested NavDirections classes keep their arguments in a private map and turn it into a Bundle in
 * getArguments. The argument-free start-meeting action is a plain ActionOnlyNavDirections. Callers
 * get an action from a static method, may adjust it through chained setters, and hand it to
 * navigation, which reads getActionId and getArguments.
 */
package com.cyvalor.features.im.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyvalor.ImNavigationDirections;
import com.cyvalor.R;

import java.util.HashMap;

public class HomeFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factory methods.
   */
  private HomeFragmentDirections() {
  }

  /**
   * Delegates to the shared action of the same name; the home-specific calling-out action is
   * actionNavHomeToNavCallingOut below, which has its own action id.
   */
  @NonNull
  public static ImNavigationDirections.ActionCallingOut actionCallingOut(@NonNull String name,
      @NonNull String login, boolean isVideoCall) {
    return ImNavigationDirections.actionCallingOut(name, login, isVideoCall);
  }

  @NonNull
  public static NavDirections actionChannels() {
    return ImNavigationDirections.actionChannels();
  }

  @NonNull
  public static ImNavigationDirections.ActionChat actionChat(@NonNull String name,
      @NonNull String login, boolean isVideoCall) {
    return ImNavigationDirections.actionChat(name, login, isVideoCall);
  }

  @NonNull
  public static NavDirections actionChats() {
    return ImNavigationDirections.actionChats();
  }

  @NonNull
  public static ImNavigationDirections.ActionContactInfo actionContactInfo(@NonNull String name,
      @NonNull String login) {
    return ImNavigationDirections.actionContactInfo(name, login);
  }

  @NonNull
  public static ImNavigationDirections.ActionGroupDetails actionGroupDetails(@NonNull String login) {
    return ImNavigationDirections.actionGroupDetails(login);
  }

  @NonNull
  public static NavDirections actionNavContactsRequests() {
    return ImNavigationDirections.actionNavContactsRequests();
  }

  /**
   * Required arguments go straight into the constructor, which rejects a null name or login with
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionNavHomeToNavCallingOut actionNavHomeToNavCallingOut(@NonNull String name,
      @NonNull String login, boolean isVideoCall) {
    return new ActionNavHomeToNavCallingOut(name, login, isVideoCall);
  }

  /**
   * Takes no arguments because sectionIndex is optional; set it afterwards with setSectionIndex,
   * otherwise getArguments sends 0.
   */
  @NonNull
  public static ActionNavHomeToNavContacts actionNavHomeToNavContacts() {
    return new ActionNavHomeToNavContacts();
  }

  @NonNull
  public static ActionNavHomeToNavPlanMeeting actionNavHomeToNavPlanMeeting(@NonNull String appId,
      @NonNull String confId) {
    return new ActionNavHomeToNavPlanMeeting(appId, confId);
  }

  /**
   * Has no arguments, so a plain ActionOnlyNavDirections carrying only the action id is enough.
   */
  @NonNull
  public static NavDirections actionNavHomeToNavStartMeeting() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_start_meeting);
  }

  @NonNull
  public static ImNavigationDirections.ActionProfile actionProfile(@NonNull String name,
      @NonNull String login) {
    return ImNavigationDirections.actionProfile(name, login);
  }

  /**
   * Navigation request to the home-to-calling-out action carrying a name, a login and an
   * isVideoCall flag; the constructor sets all three, and setters that return this for chaining
   * can replace them.
   */
  public static class ActionNavHomeToNavCallingOut implements NavDirections {
    /**
     * Raw map from argument name to boxed value; each key is also the Bundle key written in
     * getArguments, so a key must match what the destination reads.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavHomeToNavCallingOut(@NonNull String name, @NonNull String login,
        boolean isVideoCall) {
      // Each check runs before its put, so when both name and login are null the exception names
      // name; the constructor throws, so no half-filled instance reaches the caller.
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      if (login == null) {
        throw new IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("login", login);
      // The boolean is autoboxed to Boolean for the map and unboxed again by getIsVideoCall and
      // getArguments.
      this.arguments.put("isVideoCall", isVideoCall);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavHomeToNavCallingOut setName(@NonNull String name) {
      // Same null rule as the constructor, so a built action keeps a non-null name.
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavHomeToNavCallingOut setLogin(@NonNull String login) {
      if (login == null) {
        throw new IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("login", login);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavHomeToNavCallingOut setIsVideoCall(boolean isVideoCall) {
      // No check needed: a primitive boolean cannot be null.
      this.arguments.put("isVideoCall", isVideoCall);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies each stored argument into a new Bundle under the same key on every call; the
      // constructor stores all three keys, so the containsKey tests always pass here.
      Bundle __result = new Bundle();
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        __result.putString("name", name);
      }
      if (arguments.containsKey("login")) {
        String login = (String) arguments.get("login");
        __result.putString("login", login);
      }
      if (arguments.containsKey("isVideoCall")) {
        boolean isVideoCall = (boolean) arguments.get("isVideoCall");
        __result.putBoolean("isVideoCall", isVideoCall);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Fixed resource id that identifies this action in the navigation graph, whatever the
      // arguments.
      return R.id.action_nav_home_to_nav_calling_out;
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
      // The constructor always stores this key and no code removes it, so the unboxing cast never
      // meets null.
      return (boolean) arguments.get("isVideoCall");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses getClass rather than instanceof, so an instance of a subclass is never equal to this
      // one.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavHomeToNavCallingOut that = (ActionNavHomeToNavCallingOut) object;
      // Key presence is compared before values so that an absent argument and one mapped to null
      // differ; here all keys are always present, so the value tests decide.
      if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
        return false;
      }
      // Null-safe comparison: equal when both names are null or when equals holds.
      if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
        return false;
      }
      if (arguments.containsKey("login") != that.arguments.containsKey("login")) {
        return false;
      }
      if (getLogin() != null ? !getLogin().equals(that.getLogin()) : that.getLogin() != null) {
        return false;
      }
      if (arguments.containsKey("isVideoCall") != that.arguments.containsKey("isVideoCall")) {
        return false;
      }
      if (getIsVideoCall() != that.getIsVideoCall()) {
        return false;
      }
      // Compared last; instances of this class always return the same id, so in practice the three
      // arguments decide equality.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the same fields equals compares, so equal actions hash alike. Example: name "a"
      // (hash 97), login "b" (hash 98), isVideoCall true gives 31+97=128, 128*31+98=4066,
      // 4066*31+1=126047, then 126047*31=3907457 plus the action id.
      int result = 1;
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      result = 31 * result + (getLogin() != null ? getLogin().hashCode() : 0);
      result = 31 * result + (getIsVideoCall() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavHomeToNavCallingOut(actionId=" + getActionId() + "){"
          + "name=" + getName()
          + ", login=" + getLogin()
          + ", isVideoCall=" + getIsVideoCall()
          + "}";
    }
  }

  /**
   * Navigation request to the contacts action with one optional int argument, sectionIndex, which
   * stays unset until setSectionIndex is called.
   */
  public static class ActionNavHomeToNavContacts implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavHomeToNavContacts() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavHomeToNavContacts setSectionIndex(int sectionIndex) {
      // Any int is stored; no range check is made here.
      this.arguments.put("sectionIndex", sectionIndex);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When sectionIndex was never set the Bundle still receives 0, so the destination always
      // finds the key; for example actionNavHomeToNavContacts().getArguments() yields 0, while
      // calling setSectionIndex(2) first yields 2.
      if (arguments.containsKey("sectionIndex")) {
        int sectionIndex = (int) arguments.get("sectionIndex");
        __result.putInt("sectionIndex", sectionIndex);
      } else {
        __result.putInt("sectionIndex", 0);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_nav_home_to_nav_contacts;
    }

    @SuppressWarnings("unchecked")
    public int getSectionIndex() {
      // Precondition: setSectionIndex must have been called, since this unboxes the stored value
      // and applies no default of 0 as getArguments does; equals, hashCode and toString all read
      // it, so they share this precondition.
      return (int) arguments.get("sectionIndex");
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
      ActionNavHomeToNavContacts that = (ActionNavHomeToNavContacts) object;
      // Presence is compared first, so an action without sectionIndex never equals one that has it
      // set.
      if (arguments.containsKey("sectionIndex") != that.arguments.containsKey("sectionIndex")) {
        return false;
      }
      if (getSectionIndex() != that.getSectionIndex()) {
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
      // Example with sectionIndex 2: 31*1+2=33, then 33*31=1023 plus the action id.
      result = 31 * result + getSectionIndex();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavHomeToNavContacts(actionId=" + getActionId() + "){"
          + "sectionIndex=" + getSectionIndex()
          + "}";
    }
  }

  /**
   * Navigation request to the plan-meeting action carrying two required strings, appId and confId,
   * with no default for either.
   */
  public static class ActionNavHomeToNavPlanMeeting implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * appId is checked and stored before confId is checked, yet a null confId still fails the
     * whole construction with IllegalArgumentException.
     */
    private ActionNavHomeToNavPlanMeeting(@NonNull String appId, @NonNull String confId) {
      if (appId == null) {
        throw new IllegalArgumentException("Argument \"appId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appId", appId);
      if (confId == null) {
        throw new IllegalArgumentException("Argument \"confId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("confId", confId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavHomeToNavPlanMeeting setAppId(@NonNull String appId) {
      if (appId == null) {
        throw new IllegalArgumentException("Argument \"appId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appId", appId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavHomeToNavPlanMeeting setConfId(@NonNull String confId) {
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
      // Both keys are always present after construction, so the Bundle gets both strings under the
      // names appId and confId.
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
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_nav_home_to_nav_plan_meeting;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavHomeToNavPlanMeeting that = (ActionNavHomeToNavPlanMeeting) object;
      if (arguments.containsKey("appId") != that.arguments.containsKey("appId")) {
        return false;
      }
      // Each string pair is compared null-safely after its key-presence test, appId first, then
      // confId, then the action id.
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
      // Hashes appId, then confId, then the action id with the same multiply-by-31 step, matching
      // the fields equals uses.
      result = 31 * result + (getAppId() != null ? getAppId().hashCode() : 0);
      result = 31 * result + (getConfId() != null ? getConfId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavHomeToNavPlanMeeting(actionId=" + getActionId() + "){"
          + "appId=" + getAppId()
          + ", confId=" + getConfId()
          + "}";
    }
  }
}
