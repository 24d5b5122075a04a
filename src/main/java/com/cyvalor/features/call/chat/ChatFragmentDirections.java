package com.cyvalor.features.call.chat;

import androidx.annotation.NonNull;

import com.cyvalor.CallNavigationXmlDirections;

/**
 * Actions from the in-call chat; they are the in-call graph's global ones.
 */
public class ChatFragmentDirections {
  private ChatFragmentDirections() {
  }

  @NonNull
  public static CallNavigationXmlDirections.ActionCallMaterialViewer actionCallMaterialViewer(@NonNull String file, @NonNull String page, @NonNull String host, boolean viewOnly) {
    return CallNavigationXmlDirections.actionCallMaterialViewer(file, page, host, viewOnly);
  }
}
