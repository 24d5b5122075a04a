/*
 * Supplies the navigation actions that the new-chat screen can take, as static methods that return
 * NavDirections objects for a NavController. Every method but one forwards its arguments unchanged
 * to ImNavigationDirections, so the shared actions keep a single definition of their arguments.
 * The create-group action is the exception: it is built here from a local action id. The class
 * holds no state.
 */
package com.cyvalor.features.im.chats;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyvalor.ImNavigationDirections;
import com.cyvalor.R;

public class NewChatFragmentDirections {
  /**
   * A private constructor keeps the class a holder of static factory methods only.
   */
  private NewChatFragmentDirections() {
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
  public static NavDirections actionNavChatNewToNavCreateGroup() {
    // Unlike the other methods, this wraps a bare resource action id with no arguments, so the
    // destination gets an empty argument bundle from this action.
    return new ActionOnlyNavDirections(R.id.action_nav_chat_new_to_nav_create_group);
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
