/*
 * Exposes the navigation actions reachable from the add-channel screen as static methods, each
 * passing its arguments unchanged to the same-named method of ImNavigationDirections. The class
 * has no state and only a private constructor.
 */
package com.cyvalor.features.channels;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvalor.ImNavigationDirections;

public class ChannelsAddFragmentDirections {
  private ChannelsAddFragmentDirections() {
  }

  @NonNull
  public static ImNavigationDirections.ActionCallingOut actionCallingOut(@NonNull String name,
      @NonNull String chatId, boolean outgoing) {
    return ImNavigationDirections.actionCallingOut(name, chatId, outgoing);
  }

  @NonNull
  public static ImNavigationDirections.ActionChat actionChat(@NonNull String name,
      @NonNull String chatId, boolean isOnline) {
    // The third parameter is named isOnline here but goes by position into the same slot that
    // ChannelChatFragmentDirections.actionChat fills with its outgoing flag; the parameter name
    // has no effect on the call.
    return ImNavigationDirections.actionChat(name, chatId, isOnline);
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
