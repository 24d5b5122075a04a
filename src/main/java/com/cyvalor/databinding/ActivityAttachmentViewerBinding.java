/*
 * Connects the attachment-viewer layout to typed view references. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds the image, the no-preview text, the toolbar and
 * the player by ID, then hands them to the private constructor. bind is the only caller of that
 * constructor, so a binding either holds all four views or is never created.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

/**
 * Views of R.layout.activity_attachment_viewer: the image, the video player, the no-preview text
 * and the toolbar.
 */
public final class ActivityAttachmentViewerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its return type there is ConstraintLayout rather
   * than View, so callers can use layout methods without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textNoPreview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PlayerView videoView;

  private ActivityAttachmentViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textNoPreview, @NonNull Toolbar toolbar,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textNoPreview = textNoPreview;
    this.toolbar = toolbar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttachmentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttachmentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. That way parent only supplies layout parameters, and
    // inflate returns the layout's own root, which bind needs. Attaching is done separately by
    // addView.
    View root = inflater.inflate(R.layout.activity_attachment_viewer, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttachmentViewerBinding bind(@NonNull View rootView) {
    // The first view missing, in field order, is the one named in the exception.
    int id;
    // A lookup that returns null breaks out of this block with id still set to that view's ID.
    // This skips the constructor and reaches the throw below.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_no_preview;
      TextView textNoPreview = ViewBindings.findChildViewById(rootView, id);
      if (textNoPreview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityAttachmentViewerBinding((ConstraintLayout) rootView, imageView,
          textNoPreview, toolbar, videoView);
    }
    // getResourceName returns the package:type/entry form, so a missing player produces "Missing
    // required view with ID: ...:id/video_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
