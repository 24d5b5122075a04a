/*
 * Provides the navigation actions that lead away from the contact-list screen. Every method
 * forwards to ImNavigationDirections, so this class adds no action IDs of its own and holds no
 * state. The argument-taking actions return their concrete ImNavigationDirections types.
 */
package com.cyvalor.features.im.contacts;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvalor.ImNavigationDirections;

public class ContactListFragmentDirections {
  /**
   * The private constructor keeps the class usable only through its static methods.
   */
  private ContactListFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavContactsRequests() {
    return ImNavigationDirections.actionNavContactsRequests();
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
  public static ImNavigationDirections.ActionGroupDetails actionGroupDetails(@NonNull String groupName) {
    // groupName is forwarded unchanged to the group-details action, and it must not be null.
    return ImNavigationDirections.actionGroupDetails(groupName);
  }

  @NonNull
  public static ImNavigationDirections.ActionCallingOut actionCallingOut(@NonNull String id, @NonNull String name,
      boolean video) {
    // The video flag reaches the calling-out action exactly as the caller sets it.
    return ImNavigationDirections.actionCallingOut(id, name, video);
  }

  @NonNull
  public static ImNavigationDirections.ActionChat actionChat(@NonNull String chatId, @NonNull String chatName,
      boolean chatIsGroup) {
    return ImNavigationDirections.actionChat(chatId, chatName, chatIsGroup);
  }

  @NonNull
  public static ImNavigationDirections.ActionContactInfo actionContactInfo(@NonNull String id, @NonNull String name) {
    return ImNavigationDirections.actionContactInfo(id, name);
  }

  @NonNull
  public static ImNavigationDirections.ActionProfile actionProfile(@NonNull String id, @NonNull String name) {
    return ImNavigationDirections.actionProfile(id, name);
  }
}
