/*
 * Gives typed access to the bottom_nav_chat_new_events layout. inflate builds the view tree and
 * hands it to bind, which finds the one required TextView by id and wraps it with the FrameLayout
 * root. bind can also be called on a view that was already inflated from that layout.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class BottomNavChatNewEventsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNewEventsCount;

  private BottomNavChatNewEventsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvNewEventsCount) {
    this.rootView = rootView;
    this.tvNewEventsCount = tvNewEventsCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavChatNewEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavChatNewEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root, and
    // attaching is done separately below. When attachToParent is true, parent must therefore be
    // non-null.
    View root = inflater.inflate(R.layout.bottom_nav_chat_new_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavChatNewEventsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvNewEventsCount;
      TextView tvNewEventsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewEventsCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a FrameLayout.
      return new BottomNavChatNewEventsBinding((FrameLayout) rootView, tvNewEventsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
