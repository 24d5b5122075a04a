/*
 * Provides the navigation actions that lead away from the contact-add screen, as static methods
 * returning NavDirections for a NavController to follow. Two actions belong to this screen alone
 * and wrap its own action IDs. The rest forward to ImNavigationDirections, so those shared actions
 * are built in one place. No state is held.
 */
package com.cyvalor.features.im.contacts;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyvalor.ImNavigationDirections;
import com.cyvalor.R;

public class ContactAddFragmentDirections {
  /**
   * The private constructor means the class is only used through its static methods.
   */
  private ContactAddFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavContactAddToNavCreateGroup() {
    // ActionOnlyNavDirections carries only the action ID and an empty argument bundle, so nothing
    // is passed to the group-creation destination.
    return new ActionOnlyNavDirections(R.id.action_nav_contact_add_to_nav_create_group);
  }

  @NonNull
  public static NavDirections actionNavContactAddToNavContactInvite() {
    return new ActionOnlyNavDirections(R.id.action_nav_contact_add_to_nav_contact_invite);
  }

  @NonNull
  public static NavDirections actionNavContactsRequests() {
    // From here on each method forwards its arguments unchanged to ImNavigationDirections, with no
    // checks in this class.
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
    return ImNavigationDirections.actionGroupDetails(groupName);
  }

  @NonNull
  public static ImNavigationDirections.ActionCallingOut actionCallingOut(@NonNull String id, @NonNull String name,
      boolean video) {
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
