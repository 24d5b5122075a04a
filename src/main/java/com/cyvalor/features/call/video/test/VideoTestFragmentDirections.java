/*
 * Exposes the navigation actions available from the video test screen. Every method forwards its
 * arguments unchanged to the matching CallNavigationXmlDirections method. These actions and their
 * argument lists are therefore the shared call-navigation ones, and a change to an action there
 * shows up here.
 */
package com.cyvalor.features.call.video.test;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvalor.CallNavigationXmlDirections;

public class VideoTestFragmentDirections {
  /**
   * Private so the class only holds static methods and is never instantiated.
   */
  private VideoTestFragmentDirections() {
  }

  /**
   * Actions without arguments return plain NavDirections, and those with arguments return the
   * typed action classes shown in their signatures.
   */
  @NonNull
  public static NavDirections actionCallChat() {
    return CallNavigationXmlDirections.actionCallChat();
  }

  @NonNull
  public static CallNavigationXmlDirections.ActionCallMaterialViewer actionCallMaterialViewer(@NonNull String fileId,
      @NonNull String fileName, @NonNull String fileMime, boolean openFile) {
    return CallNavigationXmlDirections.actionCallMaterialViewer(fileId, fileName, fileMime, openFile);
  }

  @NonNull
  public static CallNavigationXmlDirections.ActionCallMaterials actionCallMaterials(@NonNull String linkId,
      @NonNull String linkTitle) {
    return CallNavigationXmlDirections.actionCallMaterials(linkId, linkTitle);
  }

  @NonNull
  public static CallNavigationXmlDirections.ActionCallPolling actionCallPolling(@NonNull String id, @NonNull String name) {
    return CallNavigationXmlDirections.actionCallPolling(id, name);
  }

  @NonNull
  public static NavDirections actionCallSoundOnly() {
    return CallNavigationXmlDirections.actionCallSoundOnly();
  }

  @NonNull
  public static CallNavigationXmlDirections.ActionCallUsers actionCallUsers(@NonNull String serverUrl) {
    return CallNavigationXmlDirections.actionCallUsers(serverUrl);
  }

  @NonNull
  public static NavDirections actionCallVideo() {
    return CallNavigationXmlDirections.actionCallVideo();
  }

  @NonNull
  public static NavDirections actionCallVideoActive() {
    return CallNavigationXmlDirections.actionCallVideoActive();
  }

  @NonNull
  public static NavDirections actionCallVideoAuto() {
    return CallNavigationXmlDirections.actionCallVideoAuto();
  }

  @NonNull
  public static NavDirections actionCallVideoFour() {
    return CallNavigationXmlDirections.actionCallVideoFour();
  }

  @NonNull
  public static NavDirections actionCallVideoMix() {
    return CallNavigationXmlDirections.actionCallVideoMix();
  }

  @NonNull
  public static CallNavigationXmlDirections.ActionCallVideoShared actionCallVideoShared(
      @NonNull String castingSessionName) {
    return CallNavigationXmlDirections.actionCallVideoShared(castingSessionName);
  }

  @NonNull
  public static NavDirections actionLoading() {
    return CallNavigationXmlDirections.actionLoading();
  }
}
