/*
 * Holds direct references to the name label and the CustomVideoView inside the item_video_simple
 * layout, so callers skip repeated id lookups. Both inflate overloads build the view tree and hand
 * its root to bind. The constructor is private, so bind is the only way to get an instance. bind
 * either finds every child or throws a NullPointerException naming the first id it could not find.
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
import com.cyvalor.features.call.video.CustomVideoView;

public final class ItemVideoSimpleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final CustomVideoView videoFrame;

  private ItemVideoSimpleBinding(@NonNull FrameLayout rootView, @NonNull TextView textUserName,
      @NonNull CustomVideoView videoFrame) {
    this.rootView = rootView;
    this.textUserName = textUserName;
    this.videoFrame = videoFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the parent supply layout params, and the root is
    // then added by hand below; with attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_video_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSimpleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A null result breaks out of this labelled block, and the code after it reports whichever id
    // was assigned last.
    missingId: {
      id = R.id.text_user_name;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.video_frame;
      CustomVideoView videoFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoFrame == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemVideoSimpleBinding((FrameLayout) rootView, textUserName, videoFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
