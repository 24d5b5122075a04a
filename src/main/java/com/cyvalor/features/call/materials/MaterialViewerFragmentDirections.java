/*
 * Gives the material viewer screen its navigation actions as static methods, each returning
 * whatever the same-named method of CallNavigationXmlDirections returns for the same arguments.
 * The class adds no action of its own, keeps no state and cannot be instantiated.
 */
package com.cyvalor.features.call.materials;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvalor.CallNavigationXmlDirections;

public class MaterialViewerFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private MaterialViewerFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoading() {
    return CallNavigationXmlDirections.actionLoading();
  }

  @NonNull
  public static NavDirections actionCallSoundOnly() {
    return CallNavigationXmlDirections.actionCallSoundOnly();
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
  public static NavDirections actionCallVideoFour() {
    return CallNavigationXmlDirections.actionCallVideoFour();
  }

  @NonNull
  public static NavDirections actionCallVideoActive() {
    return CallNavigationXmlDirections.actionCallVideoActive();
  }

  /**
   * The String arguments are forwarded unchanged; this method adds no null check of its own.
   */
  @NonNull
  public static CallNavigationXmlDirections.ActionCallPolling actionCallPolling(
      @NonNull String confId, @NonNull String confPass) {
    return CallNavigationXmlDirections.actionCallPolling(confId, confPass);
  }

  @NonNull
  public static CallNavigationXmlDirections.ActionCallMaterials actionCallMaterials(
      @NonNull String confId, @NonNull String confPass) {
    return CallNavigationXmlDirections.actionCallMaterials(confId, confPass);
  }

  /**
   * Takes only confId, unlike the polling and materials actions, which also take confPass.
   */
  @NonNull
  public static CallNavigationXmlDirections.ActionCallUsers actionCallUsers(
      @NonNull String confId) {
    return CallNavigationXmlDirections.actionCallUsers(confId);
  }

  @NonNull
  public static NavDirections actionCallChat() {
    return CallNavigationXmlDirections.actionCallChat();
  }

  @NonNull
  public static CallNavigationXmlDirections.ActionCallVideoShared actionCallVideoShared(
      @NonNull String file) {
    return CallNavigationXmlDirections.actionCallVideoShared(file);
  }

  /**
   * The four parameters have the same names and types as the arguments MaterialViewerFragmentArgs
   * holds and reads.
   */
  @NonNull
  public static CallNavigationXmlDirections.ActionCallMaterialViewer actionCallMaterialViewer(
      @NonNull String file, @NonNull String page, @NonNull String host, boolean viewOnly) {
    return CallNavigationXmlDirections.actionCallMaterialViewer(file, page, host, viewOnly);
  }
}
