/*
 * Supplies the navigation targets reachable from the contacts screen as NavDirections objects,
 * each pairing an action id with a Bundle of arguments. Two actions are defined here.
 * ActionContactsList carries a group name, and ActionNavContactsToNavCallingOut carries a name, a
 * login and a video flag. Both keep their arguments in a name-keyed map, reject null strings in
 * the constructor and in setters, and turn the map into a Bundle in getArguments. Adding a contact
 * needs no arguments and uses ActionOnlyNavDirections; the remaining factories forward unchanged
 * to ImNavigationDirections, so their ids and argument rules live there.
 */
package com.cyvalor.features.im.contacts;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyvalor.ImNavigationDirections;
import com.cyvalor.R;

import java.util.HashMap;

public class ContactsFragmentDirections {
    /**
     * The class only groups static factories and is never instantiated.
     */
    private ContactsFragmentDirections() {
    }

    @NonNull
    public static ActionContactsList actionContactsList(@NonNull String groupName) {
        return new ActionContactsList(groupName);
    }

    @NonNull
    public static NavDirections actionChats() {
        // Forwards to the shared directions, so the target and its id are defined in
        // ImNavigationDirections, not here.
        return ImNavigationDirections.actionChats();
    }

    @NonNull
    public static NavDirections actionChannels() {
        return ImNavigationDirections.actionChannels();
    }

    @NonNull
    public static NavDirections actionNavContactsRequests() {
        return ImNavigationDirections.actionNavContactsRequests();
    }

    @NonNull
    public static NavDirections actionNavContactsToNavContactAdd() {
        // Carries only the action id and no argument values.
        return new ActionOnlyNavDirections(R.id.action_nav_contacts_to_nav_contact_add);
    }

    /**
     * A call action defined for this screen, separate from actionCallingOut below, which forwards
     * to the shared directions; both take the same three values but look up their action ids
     * separately.
     */
    @NonNull
    public static ActionNavContactsToNavCallingOut actionNavContactsToNavCallingOut(
        @NonNull String name, @NonNull String login, boolean isVideoCall) {
        return new ActionNavContactsToNavCallingOut(name, login, isVideoCall);
    }

    @NonNull
    public static ImNavigationDirections.ActionContactInfo actionContactInfo(@NonNull String name,
        @NonNull String login) {
        return ImNavigationDirections.actionContactInfo(name, login);
    }

    @NonNull
    public static ImNavigationDirections.ActionProfile actionProfile(@NonNull String name,
        @NonNull String login) {
        return ImNavigationDirections.actionProfile(name, login);
    }

    @NonNull
    public static ImNavigationDirections.ActionCallingOut actionCallingOut(@NonNull String name,
        @NonNull String login, boolean isVideoCall) {
        // Arguments are forwarded in the order received; name and login are both strings, so
        // swapping them here would compile and send each value to the wrong destination argument.
        return ImNavigationDirections.actionCallingOut(name, login, isVideoCall);
    }

    @NonNull
    public static ImNavigationDirections.ActionChat actionChat(@NonNull String groupName,
        @NonNull String login, boolean isGroup) {
        return ImNavigationDirections.actionChat(groupName, login, isGroup);
    }

    @NonNull
    public static ImNavigationDirections.ActionGroupDetails actionGroupDetails(
        @NonNull String login) {
        return ImNavigationDirections.actionGroupDetails(login);
    }

    /**
     * Navigation to a contact list for one group; the group name is its only argument.
     */
    public static class ActionContactsList implements NavDirections {
        /**
         * Holds only "groupName", which the constructor always sets and the setter only replaces
         * with a non-null value.
         */
        private final HashMap arguments = new HashMap();

        private ActionContactsList(@NonNull String groupName) {
            // This explicit check is needed because @NonNull is only an annotation and does not
            // stop a null at run time; failing here reports the bad call where it is made, not
            // inside the destination.
            if (groupName == null) {
                throw new IllegalArgumentException(
                    "Argument \"groupName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("groupName", groupName);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionContactsList setGroupName(@NonNull String groupName) {
            if (groupName == null) {
                throw new IllegalArgumentException(
                    "Argument \"groupName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("groupName", groupName);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key is always present, so in practice the bundle always gets the "groupName"
            // string under that same name.
            if (arguments.containsKey("groupName")) {
                String groupName = (String) arguments.get("groupName");
                __result.putString("groupName", groupName);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // This is the id the navigation controller looks up in its graph to find the
            // destination.
            return R.id.action_contacts_list;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getGroupName() {
            return (String) arguments.get("groupName");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionContactsList that = (ActionContactsList) object;
            if (arguments.containsKey("groupName") != that.arguments.containsKey("groupName")) {
                return false;
            }
            // A null-tolerant comparison: two null names count as equal, and one null against a
            // non-null name counts as different.
            if (getGroupName() != null ? !getGroupName().equals(that.getGroupName())
                : that.getGroupName() != null) {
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
            // Mixes the name's hash and the action id with the multiplier 31, and a null name
            // contributes 0.
            result = 31 * result + (getGroupName() != null ? getGroupName().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Produces, for example, ActionContactsList(actionId=<id>){groupName=Friends}.
            return "ActionContactsList(actionId=" + getActionId() + "){"
                + "groupName=" + getGroupName()
                + "}";
        }
    }

    /**
     * Navigation to an outgoing call screen, carrying the callee's name and login and whether the
     * call uses video.
     */
    public static class ActionNavContactsToNavCallingOut implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The checks run in argument order, so when both strings are null the exception names
         * name, not login.
         */
        private ActionNavContactsToNavCallingOut(@NonNull String name, @NonNull String login,
            boolean isVideoCall) {
            if (name == null) {
                throw new IllegalArgumentException(
                    "Argument \"name\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("name", name);
            if (login == null) {
                throw new IllegalArgumentException(
                    "Argument \"login\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("login", login);
            // The boolean needs no null check because a primitive cannot be null; it is boxed into
            // the map.
            this.arguments.put("isVideoCall", isVideoCall);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionNavContactsToNavCallingOut setName(@NonNull String name) {
            if (name == null) {
                throw new IllegalArgumentException(
                    "Argument \"name\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("name", name);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionNavContactsToNavCallingOut setLogin(@NonNull String login) {
            if (login == null) {
                throw new IllegalArgumentException(
                    "Argument \"login\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("login", login);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionNavContactsToNavCallingOut setIsVideoCall(boolean isVideoCall) {
            this.arguments.put("isVideoCall", isVideoCall);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Each value is copied under its own name with the matching typed put, so the
            // destination reads them back with getString and getBoolean under the same names.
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
        public int getActionId() {
            return R.id.action_nav_contacts_to_nav_calling_out;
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
            // The constructor always stores this key, so the cast always has a Boolean to unbox.
            return (boolean) arguments.get("isVideoCall");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNavContactsToNavCallingOut that = (ActionNavContactsToNavCallingOut) object;
            // For each argument, key presence is checked before its value; the arguments are
            // compared in order name, login and video flag, then the action ids.
            if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
                return false;
            }
            if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
                return false;
            }
            if (arguments.containsKey("login") != that.arguments.containsKey("login")) {
                return false;
            }
            if (getLogin() != null ? !getLogin().equals(that.getLogin())
                : that.getLogin() != null) {
                return false;
            }
            if (arguments.containsKey("isVideoCall") != that.arguments.containsKey(
                "isVideoCall")) {
                return false;
            }
            if (getIsVideoCall() != that.getIsVideoCall()) {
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
            result = 31 * result + (getLogin() != null ? getLogin().hashCode() : 0);
            // True adds 1 and false adds 0; with name hash n and login hash l, the result is
            // ((((31 + n) * 31 + l) * 31 + flag) * 31) + actionId.
            result = 31 * result + (getIsVideoCall() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Lists all three arguments after the action id, in the same order as the constructor
            // parameters.
            return "ActionNavContactsToNavCallingOut(actionId=" + getActionId() + "){"
                + "name=" + getName()
                + ", login=" + getLogin()
                + ", isVideoCall=" + getIsVideoCall()
                + "}";
        }
    }
}
