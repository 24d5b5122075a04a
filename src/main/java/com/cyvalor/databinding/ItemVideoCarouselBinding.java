/*
 * Inflates or wraps the item_video_carousel layout, whose root is a FrameLayout, and exposes five
 * required children: two indicator images, an avatar, a name label and a nested FrameLayout.
 * inflate creates the tree and calls bind. bind fetches each child by ID in a fixed order and
 * returns a holder only when every one is present, throwing otherwise with the resource name of
 * the first one missing.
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

public final class ItemVideoCarouselBinding implements ViewBinding {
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
   * Private, so every instance comes from bind with all six references non-null.
   */
  private ItemVideoCarouselBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageCameraOff,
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
  public static ItemVideoCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which means the root gets no container-specific layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params during inflation; the view is attached by the
    // explicit addView, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCarouselBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its ID.
    int id;
    missingId: {
      // Checks proceed from image_camera_off to video_frame and stop at the first miss, so if
      // iv_avatar and video_frame are both absent, only iv_avatar is named.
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

      // videoFrame is a separate FrameLayout found by ID under the root; the root itself is cast
      // here and must be a FrameLayout or a ClassCastException is thrown.
      return new ItemVideoCarouselBinding((FrameLayout) rootView, imageCameraOff, imageMicOff,
          ivAvatar, textUserName, videoFrame);
    }
    // The failing id is turned into its package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
