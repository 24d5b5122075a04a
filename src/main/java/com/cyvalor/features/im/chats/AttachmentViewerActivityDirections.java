/*
 * Exposes the shared IM navigation actions from the attachment viewer screen. Each static method
 * forwards its arguments unchanged to the method of the same name on ImNavigationDirections and
 * returns that result.
 */
package com.cyvalor.features.im.chats;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvalor.ImNavigationDirections;

public class AttachmentViewerActivityDirections {

    /**
     * The private constructor means the class is used only through its static methods.
     */
    private AttachmentViewerActivityDirections() {
    }

    /**
     * The login, otherLogin and group values pass straight through, so any validation happens in
     * ImNavigationDirections.actionChat.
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

    /**
     * The actions without parameters return a plain NavDirections rather than a dedicated action
     * type.
     */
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
}
