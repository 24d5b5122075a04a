/*
 * Inflates or wraps the item_video_default layout and holds five required children under a
 * FrameLayout root. These have the same field names, types and IDs as the carousel binding, so
 * code that fills one can fill the other through the matching fields. inflate passes the tree to
 * bind. bind either returns a fully populated holder or throws for the first ID it cannot resolve.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class ItemVideoDefaultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageCameraOff;

  @NonNull
  public final ImageView imageMicOff;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final FrameLayout videoFrame;

  /**
   * Called only by bind after every lookup succeeds, so every field is non-null.
   */
  private ItemVideoDefaultBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageCameraOff,
      @NonNull ImageView imageMicOff, @NonNull AppCompatImageView ivAvatar,
      @NonNull TextView textUserName, @NonNull FrameLayout videoFrame) {
    this.rootView = rootView;
    this.imageCameraOff = imageCameraOff;
    this.imageMicOff = imageMicOff;
    this.ivAvatar = ivAvatar;
    this.textUserName = textUserName;
    this.videoFrame = videoFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while inflating; attaching happens through the
    // explicit addView, and a true attachToParent with a null parent cannot reach it safely.
    View root = inflater.inflate(R.layout.item_video_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDefaultBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its ID.
    int id;
    missingId: {
      // id tracks the view being looked up so that after a break it still names that view; a
      // missing image_mic_off gives a message ending in id/image_mic_off and skips the remaining
      // checks.
      id = R.id.image_camera_off;
      ImageView imageCameraOff = ViewBindings.findChildViewById(rootView, id);
      if (imageCameraOff == null) {
        break missingId;
      }

      id = R.id.image_mic_off;
      ImageView imageMicOff = ViewBindings.findChildViewById(rootView, id);
      if (imageMicOff == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.video_frame;
      FrameLayout videoFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoFrame == null) {
        break missingId;
      }

      // Casting requires the layout root to be a FrameLayout; a different root type throws
      // ClassCastException even though all children were found.
      return new ItemVideoDefaultBinding((FrameLayout) rootView, imageCameraOff, imageMicOff,
          ivAvatar, textUserName, videoFrame);
    }
    // Resolves the numeric ID to its package:id/entry name so that the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
