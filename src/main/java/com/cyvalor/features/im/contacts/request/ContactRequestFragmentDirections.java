/*
 * Builds navigation actions for the contact-request screen. Only the first action is local: a
 * plain ActionOnlyNavDirections that wraps a resource ID and carries no arguments. The rest
 * forward unchanged to ImNavigationDirections, so their targets and argument handling are defined
 * there and shared with other screens.
 */
package com.cyvalor.features.im.contacts.request;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyvalor.ImNavigationDirections;
import com.cyvalor.R;

public class ContactRequestFragmentDirections {
  /**
   * Private constructor, because the class exposes only static builders and is never instantiated.
   */
  private ContactRequestFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavContactsRequestsToNavContactInvite() {
      // Carries no arguments, so navigating to the invite screen depends on the action ID alone.
      return new ActionOnlyNavDirections(R.id.action_nav_contacts_requests_to_nav_contact_invite);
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
