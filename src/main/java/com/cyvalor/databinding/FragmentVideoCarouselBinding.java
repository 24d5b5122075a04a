/*
 * Binds the fragment_video_carousel layout, a ConstraintLayout root holding a RecyclerView and a
 * CustomVideoView. inflate inflates the layout and passes its root to bind. bind looks up
 * recycler_video and then video_active, throwing with the name of the first one missing; otherwise
 * it builds a binding whose fields are all non-null.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;
import com.cyvalor.features.call.video.CustomVideoView;

public final class FragmentVideoCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final CustomVideoView videoActive;

  private FragmentVideoCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerVideo, @NonNull CustomVideoView videoActive) {
    this.rootView = rootView;
    this.recyclerVideo = recyclerVideo;
    this.videoActive = videoActive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params without attaching
    // the view; attaching, if requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCarouselBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.recycler_video;
      RecyclerView recyclerVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideo == null) {
        break missingId;
      }

      id = R.id.video_active;
      // The lookup's result type comes from this variable, so the view with ID video_active must
      // be a CustomVideoView or the assignment throws ClassCastException.
      CustomVideoView videoActive = ViewBindings.findChildViewById(rootView, id);
      if (videoActive == null) {
        break missingId;
      }

      return new FragmentVideoCarouselBinding((ConstraintLayout) rootView, recyclerVideo,
          videoActive);
    }
    // If both views are missing, the message names recycler_video, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
