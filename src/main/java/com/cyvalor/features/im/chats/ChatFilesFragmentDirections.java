/*
 * Holds navigation actions for the chat files screen. One action, to the file preview, carries a
 * ChatFile and is a nested NavDirections. The remaining static methods forward unchanged to
 * ImNavigationDirections. The nested action keeps its argument in a HashMap, reports a fixed
 * action id, and packs the ChatFile into a Bundle in getArguments using the same
 * Parcelable-or-Serializable choice used elsewhere.
 */
package com.cyvalor.features.im.chats;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvalor.ImNavigationDirections;
import com.cyvalor.R;
import com.cyvalor.core.domain.model.ChatFile;

import java.io.Serializable;
import java.util.HashMap;

public class ChatFilesFragmentDirections {

    private ChatFilesFragmentDirections() {
    }

    /**
     * This is the only public way to create the preview action, because its constructor is
     * private.
     */
    @NonNull
    public static ActionNavChatFilesToNavFilePreview actionNavChatFilesToNavFilePreview(
            @NonNull ChatFile chatFile) {
        return new ActionNavChatFilesToNavFilePreview(chatFile);
    }

    /**
     * These forwarders pass their arguments straight to ImNavigationDirections and return its
     * action objects unchanged.
     */
    @NonNull
    public static ImNavigationDirections.ActionChat actionChat(@NonNull String login,
            @NonNull String otherLogin, boolean group) {
        return ImNavigationDirections.actionChat(login, otherLogin, group);
    }

    @NonNull
    public static ImNavigationDirections.ActionProfile actionProfile(@NonNull String callerLogin,
            @NonNull String otherLogin) {
        return ImNavigationDirections.actionProfile(callerLogin, otherLogin);
    }

    @NonNull
    public static NavDirections actionChats() {
        return ImNavigationDirections.actionChats();
    }

    @NonNull
    public static NavDirections actionNavContactsRequests() {
        return ImNavigationDirections.actionNavContactsRequests();
    }

    @NonNull
    public static NavDirections actionChannels() {
        return ImNavigationDirections.actionChannels();
    }

    @NonNull
    public static ImNavigationDirections.ActionContactInfo actionContactInfo(
            @NonNull String callerLogin, @NonNull String otherLogin) {
        return ImNavigationDirections.actionContactInfo(callerLogin, otherLogin);
    }

    @NonNull
    public static ImNavigationDirections.ActionGroupDetails actionGroupDetails(
            @NonNull String login) {
        return ImNavigationDirections.actionGroupDetails(login);
    }

    @NonNull
    public static ImNavigationDirections.ActionCallingOut actionCallingOut(
            @NonNull String callerLogin, @NonNull String otherLogin, boolean group) {
        return ImNavigationDirections.actionCallingOut(callerLogin, otherLogin, group);
    }

    /**
     * Combines the fixed action id from getActionId with the Bundle from getArguments. Its
     * ChatFile can be replaced with setChatFile before the action is used.
     */
    public static class ActionNavChatFilesToNavFilePreview implements NavDirections {

        /**
         * Holds only "chatFile"; the constructor always stores it, so getChatFile is non-null
         * after construction.
         */
        private final HashMap arguments = new HashMap();

        private ActionNavChatFilesToNavFilePreview(@NonNull ChatFile chatFile) {
            // @NonNull is not enforced at runtime, so null is rejected explicitly.
            if (chatFile == null) {
                throw new IllegalArgumentException("Argument \"chatFile\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("chatFile", chatFile);
        }

        /**
         * Returns this, so calls can be chained while the action id stays the same.
         */
        @NonNull
        public ActionNavChatFilesToNavFilePreview setChatFile(@NonNull ChatFile chatFile) {
            if (chatFile == null) {
                throw new IllegalArgumentException("Argument \"chatFile\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("chatFile", chatFile);
            return this;
        }

        @SuppressWarnings("StringConcatenationInFormat")
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionNavChatFilesToNavFilePreview that = (ActionNavChatFilesToNavFilePreview) obj;
            // Presence and then value of chatFile are compared, followed by the action id, so two
            // actions are equal only when both the argument and the destination match.
            if (arguments.containsKey("chatFile") != that.arguments.containsKey("chatFile")) {
                return false;
            }
            if (getChatFile() != null ? !getChatFile().equals(that.getChatFile()) : that.getChatFile() != null) {
                return false;
            }
            // The id is constant for this class, so this check always passes once the getClass
            // comparison above has matched.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getChatFile() != null ? getChatFile().hashCode() : 0);
            // Example: a chatFile with hashCode 5 gives 31 + 5 = 36, then 31 * 36 plus the action
            // id.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionNavChatFilesToNavFilePreview(actionId=" + getActionId() + "){"
                    + "chatFile=" + getChatFile()
                    + "}";
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("chatFile")) {
                ChatFile chatFile = (ChatFile) arguments.get("chatFile");
                // Parcelable is preferred, and a null value also goes through putParcelable.
                // Serializable is used only when ChatFile is not Parcelable, and a ChatFile that
                // is neither throws.
                if (Parcelable.class.isAssignableFrom(ChatFile.class) || chatFile == null) {
                    __result.putParcelable("chatFile", (Parcelable) Parcelable.class.cast(chatFile));
                } else if (Serializable.class.isAssignableFrom(ChatFile.class)) {
                    __result.putSerializable("chatFile", (Serializable) Serializable.class.cast(chatFile));
                } else {
                    throw new UnsupportedOperationException(ChatFile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The resource id of the navigation action that this object triggers.
            return R.id.action_nav_chat_files_to_nav_file_preview;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ChatFile getChatFile() {
            return (ChatFile) arguments.get("chatFile");
        }
    }
}
