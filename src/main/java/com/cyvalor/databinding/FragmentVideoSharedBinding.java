/*
 * Binds the fragment_video_shared layout, a FrameLayout root holding an ImageView, button_close,
 * and a FrameLayout, video_shared. inflate inflates the layout and passes its root to bind. bind
 * checks button_close before video_shared and throws with the resource name of the first one not
 * found, so a returned binding never has a null field.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class FragmentVideoSharedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final FrameLayout videoShared;

  private FragmentVideoSharedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView buttonClose, @NonNull FrameLayout videoShared) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.videoShared = videoShared;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoSharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets its root; when attachToParent is true
    // the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_video_shared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoSharedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.video_shared;
      FrameLayout videoShared = ViewBindings.findChildViewById(rootView, id);
      if (videoShared == null) {
        break missingId;
      }

      // Reached only after both lookups have returned views; the root must be a FrameLayout or the
      // cast throws ClassCastException.
      return new FragmentVideoSharedBinding((FrameLayout) rootView, buttonClose, videoShared);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
