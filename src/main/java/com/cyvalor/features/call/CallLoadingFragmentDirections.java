/*
 * Exposes the navigation actions that are available from the call loading screen as static
 * methods. Each method forwards to the matching method on CallNavigationXmlDirections and returns
 * its result unchanged, either a plain NavDirections or a typed action that carries string and
 * boolean arguments.
 */
package com.cyvalor.features.call;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvalor.CallNavigationXmlDirections;

public class CallLoadingFragmentDirections {
  /**
   * Private and empty, so the class is used only through its static methods and is never
   * instantiated.
   */
  private CallLoadingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCallChat() {
    // Argument-free actions return the shared NavDirections type, while actions with arguments
    // return their specific nested action classes.
    return CallNavigationXmlDirections.actionCallChat();
  }

  @NonNull
  public static CallNavigationXmlDirections.ActionCallMaterialViewer actionCallMaterialViewer(
      @NonNull String conferenceId, @NonNull String materialId, @NonNull String materialExtension,
      boolean isMyMaterial) {
    // The three strings and the boolean are passed in the same order they are received. The
    // @NonNull marks on the strings are annotations only, and this method performs no check of its
    // own.
    return CallNavigationXmlDirections.actionCallMaterialViewer(conferenceId, materialId, materialExtension, isMyMaterial);
  }

  @NonNull
  public static CallNavigationXmlDirections.ActionCallMaterials actionCallMaterials(
      @NonNull String conferenceId, @NonNull String userName) {
    // The materials action and the polling action below take the same conferenceId and userName
    // pair but lead to different action types.
    return CallNavigationXmlDirections.actionCallMaterials(conferenceId, userName);
  }

  @NonNull
  public static CallNavigationXmlDirections.ActionCallPolling actionCallPolling(
      @NonNull String conferenceId, @NonNull String userName) {
    return CallNavigationXmlDirections.actionCallPolling(conferenceId, userName);
  }

  @NonNull
  public static NavDirections actionCallSoundOnly() {
    return CallNavigationXmlDirections.actionCallSoundOnly();
  }

  @NonNull
  public static CallNavigationXmlDirections.ActionCallUsers actionCallUsers(
      @NonNull String activeEmptySlots) {
    // activeEmptySlots is carried as a String, so any number the caller holds must already be
    // converted to text before it is passed.
    return CallNavigationXmlDirections.actionCallUsers(activeEmptySlots);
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
      @NonNull String conferenceId) {
    // Only the conferenceId is forwarded for the shared-video action. The other video actions in
    // this class take no arguments.
    return CallNavigationXmlDirections.actionCallVideoShared(conferenceId);
  }

  @NonNull
  public static NavDirections actionLoading() {
    return CallNavigationXmlDirections.actionLoading();
  }
}
