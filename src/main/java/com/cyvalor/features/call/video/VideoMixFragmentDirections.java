/*
 * Lists the navigation actions available from the mixed video layout as static methods. Each
 * method delegates to the matching factory on CallNavigationXmlDirections and returns what it
 * gives. Actions without arguments are typed as plain NavDirections. Actions with arguments keep
 * their specific action class, so the values stay readable before navigating. No fields exist, so
 * the methods share no state and need no particular call order.
 */
package com.cyvalor.features.call.video;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvalor.CallNavigationXmlDirections;

public class VideoMixFragmentDirections {
  /**
   * The private constructor leaves only the static methods usable.
   */
  private VideoMixFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCallChat() {
    return CallNavigationXmlDirections.actionCallChat();
  }

  @NonNull
  public static CallNavigationXmlDirections.ActionCallMaterialViewer actionCallMaterialViewer(
      @NonNull String materialId, @NonNull String userJid, @NonNull String title, boolean isLocal) {
    // All four values are forwarded as given, and the three strings carry NonNull marks.
    return CallNavigationXmlDirections.actionCallMaterialViewer(materialId, userJid, title, isLocal);
  }

  @NonNull
  public static CallNavigationXmlDirections.ActionCallMaterials actionCallMaterials(
      @NonNull String roomId, @NonNull String userJid) {
    // The room identifier comes before the user identifier, and since both are String, the
    // compiler would accept them in the wrong order.
    return CallNavigationXmlDirections.actionCallMaterials(roomId, userJid);
  }

  @NonNull
  public static CallNavigationXmlDirections.ActionCallPolling actionCallPolling(
      @NonNull String roomId, @NonNull String userJid) {
    return CallNavigationXmlDirections.actionCallPolling(roomId, userJid);
  }

  @NonNull
  public static NavDirections actionCallSoundOnly() {
    return CallNavigationXmlDirections.actionCallSoundOnly();
  }

  @NonNull
  public static CallNavigationXmlDirections.ActionCallUsers actionCallUsers(
      @NonNull String roomId) {
    // This action is the only one with a single room identifier, while materials and polling also
    // pass a user identifier.
    return CallNavigationXmlDirections.actionCallUsers(roomId);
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
      @NonNull String userJid) {
    return CallNavigationXmlDirections.actionCallVideoShared(userJid);
  }

  @NonNull
  public static NavDirections actionLoading() {
    return CallNavigationXmlDirections.actionLoading();
  }
}
