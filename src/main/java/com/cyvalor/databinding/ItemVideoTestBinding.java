/*
 * Binds the item_video_test layout: a close image, a name label and a FrameLayout slot for video,
 * under a ConstraintLayout root. inflate creates the view tree and bind resolves the three
 * children by id in a fixed order. A binding is returned only when all three are found. The first
 * missing child stops the search, so the error names only that one even if later children are also
 * absent.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class ItemVideoTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final TextView textName;

  @NonNull
  public final FrameLayout videoFrame;

  private ItemVideoTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageClose, @NonNull TextView textName,
      @NonNull FrameLayout videoFrame) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.textName = textName;
    this.videoFrame = videoFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is done separately,
    // and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_video_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTestBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run image_close, then text_name, then video_frame, and id holds the one that failed
    // when the block is left early.
    missingId: {
      id = R.id.image_close;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.video_frame;
      FrameLayout videoFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoFrame == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have succeeded.
      return new ItemVideoTestBinding((ConstraintLayout) rootView, imageClose, textName,
          videoFrame);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
