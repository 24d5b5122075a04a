/*
 * Gives the advanced-options screen the navigation actions that the wider IM graph shares. Each
 * method passes its arguments unchanged to the matching ImNavigationDirections factory. Null
 * checks, argument storage and action ids all come from ImNavigationDirections, so changes to a
 * shared action belong there and not here.
 */
package com.cyvalor.features.im.meetings.plan;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvalor.ImNavigationDirections;

public class PlanMeetingAdvancedOptionsFragmentDirections {
  /**
   * Private so the class is used only as a holder of static methods.
   */
  private PlanMeetingAdvancedOptionsFragmentDirections() {
  }

  @NonNull
  public static ImNavigationDirections.ActionCallingOut actionCallingOut(@NonNull String userName, @NonNull String id,
      boolean isDirectCall) {
    // Arguments are passed through in the order they are received, so keep them in this order if
    // the signature changes.
    return ImNavigationDirections.actionCallingOut(userName, id, isDirectCall);
  }

  @NonNull
  public static NavDirections actionChannels() {
    // Takes no arguments, and the returned NavDirections carries only the action defined by
    // ImNavigationDirections.
    return ImNavigationDirections.actionChannels();
  }

  @NonNull
  public static ImNavigationDirections.ActionChat actionChat(@NonNull String userId, @NonNull String userName,
      boolean isSingleUser) {
    return ImNavigationDirections.actionChat(userId, userName, isSingleUser);
  }

  @NonNull
  public static NavDirections actionChats() {
    return ImNavigationDirections.actionChats();
  }

  @NonNull
  public static ImNavigationDirections.ActionContactInfo actionContactInfo(@NonNull String userId,
      @NonNull String groupId) {
    return ImNavigationDirections.actionContactInfo(userId, groupId);
  }

  @NonNull
  public static ImNavigationDirections.ActionGroupDetails actionGroupDetails(@NonNull String groupType) {
    return ImNavigationDirections.actionGroupDetails(groupType);
  }

  @NonNull
  public static NavDirections actionNavContactsRequests() {
    return ImNavigationDirections.actionNavContactsRequests();
  }

  @NonNull
  public static ImNavigationDirections.ActionProfile actionProfile(@NonNull String backTargetId,
      @NonNull String backTargetName) {
    return ImNavigationDirections.actionProfile(backTargetId, backTargetName);
  }
}
