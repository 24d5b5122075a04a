/*
 * Gives the create-group screen its navigation actions. One action is declared locally and moves
 * to contact selection with no arguments. Every other method passes straight through to
 * ImNavigationDirections, so global destinations such as chats, profiles and calls are built the
 * same way from any screen.
 */
package com.cyvalor.features.im.groups;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyvalor.ImNavigationDirections;
import com.cyvalor.R;

public class CreateGroupFragmentDirections {
  /**
   * Never instantiated; all members are static.
   */
  private CreateGroupFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavCreateGroupToNavSelectContacts() {
      // Only the action ID is sent; the selection screen receives no arguments from here.
      return new ActionOnlyNavDirections(R.id.action_nav_create_group_to_nav_select_contacts);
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
  public static ImNavigationDirections.ActionProfile actionProfile(@NonNull String userId, @NonNull String userName) {
      return ImNavigationDirections.actionProfile(userId, userName);
    }

  @NonNull
  public static ImNavigationDirections.ActionContactInfo actionContactInfo(@NonNull String contactId,
      @NonNull String contactName) {
      return ImNavigationDirections.actionContactInfo(contactId, contactName);
    }

  @NonNull
  public static ImNavigationDirections.ActionCallingOut actionCallingOut(@NonNull String contactId,
      @NonNull String contactName, boolean audio) {
      return ImNavigationDirections.actionCallingOut(contactId, contactName, audio);
    }

  @NonNull
  public static NavDirections actionChats() {
      return ImNavigationDirections.actionChats();
    }

  @NonNull
  public static ImNavigationDirections.ActionChat actionChat(@NonNull String userId, @NonNull String title,
      boolean direct) {
      return ImNavigationDirections.actionChat(userId, title, direct);
    }

  @NonNull
  public static ImNavigationDirections.ActionGroupDetails actionGroupDetails(@NonNull String groupId) {
      return ImNavigationDirections.actionGroupDetails(groupId);
    }
}
