/*
 * Builds the navigation request that moves from an incoming call to the active call, carrying a
 * JoinCallParams. The constructor rejects null and stores the object in a map. getArguments then
 * chooses how to write it into the Bundle, depending on whether JoinCallParams implements
 * Parcelable or Serializable, and Parcelable wins when both apply.
 */
package com.cyvalor;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvalor.core.domain.model.JoinCallParams;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Global action of incoming_navigation: from the incoming call to the active call.
 */
public class IncomingNavigationDirections {
  private IncomingNavigationDirections() {
  }

  @NonNull
  public static GlobalNavCallActive globalNavCallActive(@NonNull JoinCallParams joinCallParams) {
    return new GlobalNavCallActive(joinCallParams);
  }

  /**
   * Carries joinCallParams to the destination of global_nav_call_active.
   */
  public static class GlobalNavCallActive implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private GlobalNavCallActive(@NonNull JoinCallParams joinCallParams) {
      if (joinCallParams == null) {
        throw new IllegalArgumentException("Argument \"joinCallParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("joinCallParams", joinCallParams);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("joinCallParams")) {
        JoinCallParams joinCallParams = (JoinCallParams) arguments.get("joinCallParams");
        // The type test runs on the JoinCallParams class, not on the instance, so every call takes
        // the same branch.
        if (Parcelable.class.isAssignableFrom(JoinCallParams.class) || joinCallParams == null) {
          __result.putParcelable("joinCallParams", Parcelable.class.cast(joinCallParams));
        } else if (Serializable.class.isAssignableFrom(JoinCallParams.class)) {
          __result.putSerializable("joinCallParams", Serializable.class.cast(joinCallParams));
        } else {
          // Reached only if JoinCallParams implements neither interface; the failure happens when
          // navigation reads the arguments, not when the direction is built.
          throw new UnsupportedOperationException(JoinCallParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.global_nav_call_active;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public JoinCallParams getJoinCallParams() {
      // Returns the object stored at construction, the same reference and not a copy.
      return (JoinCallParams) arguments.get("joinCallParams");
    }
  }
}
