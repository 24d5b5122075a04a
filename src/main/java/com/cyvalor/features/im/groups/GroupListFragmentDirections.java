/*
 * Exposes navigation actions reachable from the group list. Unlike the sibling directions classes
 * it declares no local action, so every method passes through to ImNavigationDirections, and the
 * global graph alone defines where each one leads and which arguments it carries.
 */
package com.cyvalor.features.im.groups;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvalor.ImNavigationDirections;

public class GroupListFragmentDirections {
  /**
   * Static-only holder; the private constructor prevents instances.
   */
  private GroupListFragmentDirections() {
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
