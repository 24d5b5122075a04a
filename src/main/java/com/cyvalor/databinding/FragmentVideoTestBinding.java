/*
 * Binds the fragment_video_test layout, whose root is a LinearLayoutCompat holding two
 * RecyclerViews, a TextView and a FrameLayout. inflate inflates the layout and passes its root to
 * bind. bind looks up recycler_users, recycler_video, text_info and video_active in that order and
 * throws with the name of the first one missing, so the root and all four fields are set on any
 * binding it returns.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class FragmentVideoTestBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same view that was passed to bind, cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerUsers;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final FrameLayout videoActive;

  private FragmentVideoTestBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerUsers, @NonNull RecyclerView recyclerVideo,
      @NonNull TextView textInfo, @NonNull FrameLayout videoActive) {
    this.rootView = rootView;
    this.recyclerUsers = recyclerUsers;
    this.recyclerVideo = recyclerVideo;
    this.textInfo = textInfo;
    this.videoActive = videoActive;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root; when attachToParent is
    // true the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_video_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoTestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.recycler_users;
      RecyclerView recyclerUsers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUsers == null) {
        break missingId;
      }

      id = R.id.recycler_video;
      RecyclerView recyclerVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideo == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.video_active;
      FrameLayout videoActive = ViewBindings.findChildViewById(rootView, id);
      if (videoActive == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat, or ClassCastException is
      // thrown after all four lookups have passed.
      return new FragmentVideoTestBinding((LinearLayoutCompat) rootView, recyclerUsers,
          recyclerVideo, textInfo, videoActive);
    }
    // Reached only through a break; if text_info and video_active are both missing, the message
    // names text_info, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
