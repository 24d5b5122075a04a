/*
 * Exposes the navigation targets available from the contact-selection screen. Every one forwards
 * directly to ImNavigationDirections, so the action ids, argument checks and returned types all
 * come from that shared class. Unlike ContactsFragmentDirections, it defines no actions of its
 * own.
 */
package com.cyvalor.features.im.contacts;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvalor.ImNavigationDirections;

public class SelectContactsFragmentDirections {
    /**
     * The class only groups static factories and is never instantiated.
     */
    private SelectContactsFragmentDirections() {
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
    public static NavDirections actionNavContactsRequests() {
        return ImNavigationDirections.actionNavContactsRequests();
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
        return ImNavigationDirections.actionCallingOut(name, login, isVideoCall);
    }

    @NonNull
    public static ImNavigationDirections.ActionChat actionChat(@NonNull String groupName,
        @NonNull String login, boolean isGroup) {
        // Arguments are forwarded in order; groupName and login are both strings, so swapping them
        // would compile and send the values to the wrong destination arguments.
        return ImNavigationDirections.actionChat(groupName, login, isGroup);
    }

    @NonNull
    public static ImNavigationDirections.ActionGroupDetails actionGroupDetails(
        @NonNull String login) {
        return ImNavigationDirections.actionGroupDetails(login);
    }
}
