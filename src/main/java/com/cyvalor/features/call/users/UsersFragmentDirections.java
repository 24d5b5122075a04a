/*
 * Gives the users screen its set of navigation actions. Each static method passes its arguments,
 * unchanged and in the same order, to the matching action in CallNavigationXmlDirections, so the
 * actions are defined once there and reused from this screen. Actions that carry arguments return
 * typed action classes, and the rest return plain NavDirections.
 */
package com.cyvalor.features.call.users;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvalor.CallNavigationXmlDirections;

public class UsersFragmentDirections {
  /**
   * Private constructor: the class exists only as a holder of static methods.
   */
  private UsersFragmentDirections() {
  }

  /**
   * The parameter order must match that of CallNavigationXmlDirections.actionCallMaterials.
   * Swapping the two Strings would still compile but would route to the wrong ids.
   */
  @NonNull
  public static CallNavigationXmlDirections.ActionCallMaterials actionCallMaterials(
      @NonNull String confId, @NonNull String matId) {
    return CallNavigationXmlDirections.actionCallMaterials(confId, matId);
  }

  @NonNull
  public static CallNavigationXmlDirections.ActionCallPolling actionCallPolling(
      @NonNull String confId, @NonNull String pollId) {
    return CallNavigationXmlDirections.actionCallPolling(confId, pollId);
  }

  /**
   * hasParent is a primitive boolean, so unlike the three Strings it needs no null check.
   */
  @NonNull
  public static CallNavigationXmlDirections.ActionCallMaterialViewer actionCallMaterialViewer(
      @NonNull String confId, @NonNull String materialId, @NonNull String materialName, boolean hasParent) {
    return CallNavigationXmlDirections.actionCallMaterialViewer(confId, materialId, materialName, hasParent);
  }

  @NonNull
  public static CallNavigationXmlDirections.ActionCallUsers actionCallUsers(
      @NonNull String confId) {
    return CallNavigationXmlDirections.actionCallUsers(confId);
  }

  /**
   * These parameterless actions return the shared NavDirections type, because they carry no
   * arguments to type.
   */
  @NonNull
  public static NavDirections actionLoading() {
    return CallNavigationXmlDirections.actionLoading();
  }

  @NonNull
  public static CallNavigationXmlDirections.ActionCallVideoShared actionCallVideoShared(
      @NonNull String joinLink) {
    return CallNavigationXmlDirections.actionCallVideoShared(joinLink);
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
  public static NavDirections actionCallVideoMix() {
    return CallNavigationXmlDirections.actionCallVideoMix();
  }

  @NonNull
  public static NavDirections actionCallVideoFour() {
    return CallNavigationXmlDirections.actionCallVideoFour();
  }

  @NonNull
  public static NavDirections actionCallSoundOnly() {
    return CallNavigationXmlDirections.actionCallSoundOnly();
  }

  @NonNull
  public static NavDirections actionCallChat() {
    return CallNavigationXmlDirections.actionCallChat();
  }
}
