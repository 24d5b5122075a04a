/*
 * Exposes the call screen's navigation action by delegating to IncomingNavigationDirections, so
 * the action that carries the JoinCallParams is built in one shared place.
 */
package com.cyvalor.features.call;

import androidx.annotation.NonNull;

import com.cyvalor.IncomingNavigationDirections;
import com.cyvalor.core.domain.model.JoinCallParams;

public class ActiveCallFragmentDirections {
  private ActiveCallFragmentDirections() {
  }

  @NonNull
  public static IncomingNavigationDirections.GlobalNavCallActive globalNavCallActive(@NonNull JoinCallParams joinCallParams) {
    return IncomingNavigationDirections.globalNavCallActive(joinCallParams);
  }
}
