/*
 * Lists the navigation actions available from the active-speaker video screen. Each static method
 * forwards to the matching CallNavigationXmlDirections method, so this screen offers exactly the
 * same destinations as the other call screens. Parameterless actions come back as NavDirections.
 * Actions that need data return a typed action class holding the given strings or flags as
 * arguments.
 */
package com.cyvalor.features.call.video;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvalor.CallNavigationXmlDirections;

public class VideoActiveSpeakerFragmentDirections {
  /**
   * Private and empty, so the class serves only as a holder for static methods and cannot be
   * instantiated.
   */
  private VideoActiveSpeakerFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCallVideo() {
    return CallNavigationXmlDirections.actionCallVideo();
  }

  @NonNull
  public static NavDirections actionCallVideoAuto() {
    return CallNavigationXmlDirections.actionCallVideoAuto();
  }

  @NonNull
  public static NavDirections actionCallVideoMix() {
    return CallNavigationXmlDirections.actionCallVideoMix();
  }

  @NonNull
  public static NavDirections actionLoading() {
    return CallNavigationXmlDirections.actionLoading();
  }

  /**
   * The single non-null link is passed straight through and stored as the argument of the returned
   * shared-video action.
   */
  @NonNull
  public static CallNavigationXmlDirections.ActionCallVideoShared actionCallVideoShared(
      @NonNull String linkShare) {
    return CallNavigationXmlDirections.actionCallVideoShared(linkShare);
  }

  /**
   * Also targets the active-speaker destination itself, since the method set mirrors the shared
   * action list without filtering out the current screen.
   */
  @NonNull
  public static NavDirections actionCallVideoActive() {
    return CallNavigationXmlDirections.actionCallVideoActive();
  }

  @NonNull
  public static NavDirections actionCallVideoFour() {
    return CallNavigationXmlDirections.actionCallVideoFour();
  }

  @NonNull
  public static NavDirections actionCallChat() {
    return CallNavigationXmlDirections.actionCallChat();
  }

  /**
   * Forwards the file URL, name, extension and view-only flag unchanged. Callers must supply all
   * three strings non-null.
   */
  @NonNull
  public static CallNavigationXmlDirections.ActionCallMaterialViewer actionCallMaterialViewer(
      @NonNull String fileUrl, @NonNull String fileName, @NonNull String fileExtension,
      boolean justView) {
    return CallNavigationXmlDirections.actionCallMaterialViewer(fileUrl, fileName, fileExtension, justView);
  }

  /**
   * Tags and class name are both required. This method does no parsing or validation of either
   * value before forwarding it.
   */
  @NonNull
  public static CallNavigationXmlDirections.ActionCallMaterials actionCallMaterials(
      @NonNull String tags, @NonNull String className) {
    return CallNavigationXmlDirections.actionCallMaterials(tags, className);
  }

  @NonNull
  public static CallNavigationXmlDirections.ActionCallPolling actionCallPolling(
      @NonNull String pollingId, @NonNull String conferenceNumber) {
    return CallNavigationXmlDirections.actionCallPolling(pollingId, conferenceNumber);
  }

  /**
   * The single user identifier string becomes the argument of the returned users-list action.
   */
  @NonNull
  public static CallNavigationXmlDirections.ActionCallUsers actionCallUsers(
      @NonNull String fullNameId) {
    return CallNavigationXmlDirections.actionCallUsers(fullNameId);
  }

  @NonNull
  public static NavDirections actionCallSoundOnly() {
    return CallNavigationXmlDirections.actionCallSoundOnly();
  }
}
