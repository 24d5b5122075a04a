/*
 * Supplies the navigation actions that the recent-chats screen can take, as static methods that
 * return NavDirections for a NavController. The action that opens the new-chat screen is built
 * here from a local action id. Every other method forwards its arguments unchanged to
 * ImNavigationDirections, so these match the new-chat directions apart from create-group.
 */
package com.cyvalor.features.im.chats;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyvalor.ImNavigationDirections;
import com.cyvalor.R;

public class RecentChatsFragmentDirections {
  /**
   * A private constructor means the class only serves its static factory methods.
   */
  private RecentChatsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavChatsToNavChatNew() {
    return new ActionOnlyNavDirections(R.id.action_nav_chats_to_nav_chat_new);
  }

  @NonNull
  public static ImNavigationDirections.ActionChat actionChat(@NonNull String channelId, @NonNull String clientId,
      boolean channel) {
    return ImNavigationDirections.actionChat(channelId, clientId, channel);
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
  public static ImNavigationDirections.ActionProfile actionProfile(@NonNull String userId, @NonNull String callerId) {
    return ImNavigationDirections.actionProfile(userId, callerId);
  }

  @NonNull
  public static ImNavigationDirections.ActionCallingOut actionCallingOut(@NonNull String name,
      @NonNull String userId, boolean video) {
    return ImNavigationDirections.actionCallingOut(name, userId, video);
  }

  @NonNull
  public static ImNavigationDirections.ActionContactInfo actionContactInfo(@NonNull String userId,
      @NonNull String callerId) {
    return ImNavigationDirections.actionContactInfo(userId, callerId);
  }

  @NonNull
  public static ImNavigationDirections.ActionGroupDetails actionGroupDetails(@NonNull String userId) {
    return ImNavigationDirections.actionGroupDetails(userId);
  }
}
