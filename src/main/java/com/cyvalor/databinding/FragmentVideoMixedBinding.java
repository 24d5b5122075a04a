/*
 * Binds the fragment_video_mixed layout, a RelativeLayout root with two FrameLayout children,
 * video_local and video_main. bind exposes the root twice, through getRoot and as rootVideoMixed.
 * It then looks up the two children in that order and throws with the name of the first one
 * missing. inflate inflates the layout and hands its root to bind.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class FragmentVideoMixedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the single view passed to it.
   */
  @NonNull
  public final RelativeLayout rootVideoMixed;

  @NonNull
  public final FrameLayout videoLocal;

  @NonNull
  public final FrameLayout videoMain;

  private FragmentVideoMixedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootVideoMixed, @NonNull FrameLayout videoLocal,
      @NonNull FrameLayout videoMain) {
    this.rootView = rootView;
    this.rootVideoMixed = rootVideoMixed;
    this.videoLocal = videoLocal;
    this.videoMain = videoMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoMixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoMixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_mixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoMixedBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException ahead of any missing-ID error.
    RelativeLayout rootVideoMixed = (RelativeLayout) rootView;

    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.video_local;
      FrameLayout videoLocal = ViewBindings.findChildViewById(rootView, id);
      if (videoLocal == null) {
        break missingId;
      }

      id = R.id.video_main;
      FrameLayout videoMain = ViewBindings.findChildViewById(rootView, id);
      if (videoMain == null) {
        break missingId;
      }

      return new FragmentVideoMixedBinding((RelativeLayout) rootView, rootVideoMixed, videoLocal,
          videoMain);
    }
    // For example, if video_local exists but video_main does not, the first check passes, the
    // break comes from the second, and the message names video_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
