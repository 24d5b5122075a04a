/*
 * Exposes the navigation actions reachable from the channel chat screen as static methods, each
 * passing its arguments unchanged to the same-named method of ImNavigationDirections and returning
 * its result. The class holds no state and has only a private constructor, so it is used through
 * these statics alone.
 */
package com.cyvalor.features.channels;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvalor.ImNavigationDirections;

public class ChannelChatFragmentDirections {
  private ChannelChatFragmentDirections() {
  }

  @NonNull
  public static ImNavigationDirections.ActionCallingOut actionCallingOut(@NonNull String name,
      @NonNull String chatId, boolean outgoing) {
    return ImNavigationDirections.actionCallingOut(name, chatId, outgoing);
  }

  @NonNull
  public static ImNavigationDirections.ActionChat actionChat(@NonNull String name,
      @NonNull String chatId, boolean outgoing) {
    // The third argument is passed on by position, so its meaning is whatever
    // ImNavigationDirections.actionChat gives it.
    return ImNavigationDirections.actionChat(name, chatId, outgoing);
  }

  @NonNull
  public static ImNavigationDirections.ActionContactInfo actionContactInfo(@NonNull String chatId,
      @NonNull String title) {
    return ImNavigationDirections.actionContactInfo(chatId, title);
  }

  @NonNull
  public static ImNavigationDirections.ActionGroupDetails actionGroupDetails(
      @NonNull String chatId) {
    return ImNavigationDirections.actionGroupDetails(chatId);
  }

  @NonNull
  public static ImNavigationDirections.ActionProfile actionProfile(@NonNull String userId,
      @NonNull String title) {
    return ImNavigationDirections.actionProfile(userId, title);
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
}
