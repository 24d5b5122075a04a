/*
 * Navigation actions available from the polling list screen. Each static method forwards its
 * arguments unchanged to CallNavigationXmlDirections and returns that result. The private
 * constructor stops the class from being instantiated, so it is used only through these methods.
 * Actions that carry arguments return the typed action classes, which expose their argument
 * values. Actions without arguments return plain NavDirections. Every result is a NavDirections,
 * the type androidx navigation's NavController.navigate accepts.
 */
package com.cyvalor.features.call.polling;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvalor.CallNavigationXmlDirections;

public class PollingListFragmentDirections {
  private PollingListFragmentDirections() {
  }

  /**
   * Takes the conference id and password, an event id and a boolean flag, passed through in the
   * same order.
   */
  @NonNull
  public static CallNavigationXmlDirections.ActionCallMaterialViewer actionCallMaterialViewer(
      @NonNull String confId, @NonNull String confPass, @NonNull String eventId,
      boolean shouldOpenFull) {
    return CallNavigationXmlDirections.actionCallMaterialViewer(confId, confPass, eventId, shouldOpenFull);
  }

  @NonNull
  public static CallNavigationXmlDirections.ActionCallUsers actionCallUsers(@NonNull String confId) {
    return CallNavigationXmlDirections.actionCallUsers(confId);
  }

  /**
   * Targets the polling destination itself, with the same two values this screen receives in
   * PollingListFragmentArgs.
   */
  @NonNull
  public static CallNavigationXmlDirections.ActionCallPolling actionCallPolling(
      @NonNull String confId, @NonNull String confPass) {
    return CallNavigationXmlDirections.actionCallPolling(confId, confPass);
  }

  @NonNull
  public static CallNavigationXmlDirections.ActionCallVideoShared actionCallVideoShared(
      @NonNull String confId) {
    return CallNavigationXmlDirections.actionCallVideoShared(confId);
  }

  @NonNull
  public static CallNavigationXmlDirections.ActionCallMaterials actionCallMaterials(
      @NonNull String confId, @NonNull String confPass) {
    return CallNavigationXmlDirections.actionCallMaterials(confId, confPass);
  }

  /**
   * Like the actions below it, this one takes no parameters and returns the shared NavDirections
   * type.
   */
  @NonNull
  public static NavDirections actionCallChat() {
    return CallNavigationXmlDirections.actionCallChat();
  }

  @NonNull
  public static NavDirections actionCallSoundOnly() {
    return CallNavigationXmlDirections.actionCallSoundOnly();
  }

  @NonNull
  public static NavDirections actionLoading() {
    return CallNavigationXmlDirections.actionLoading();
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
  public static NavDirections actionCallVideoFour() {
    return CallNavigationXmlDirections.actionCallVideoFour();
  }

  @NonNull
  public static NavDirections actionCallVideoMix() {
    return CallNavigationXmlDirections.actionCallVideoMix();
  }

  @NonNull
  public static NavDirections actionCallVideoActive() {
    return CallNavigationXmlDirections.actionCallVideoActive();
  }
}
