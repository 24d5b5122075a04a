/*
 * Inflates or wraps the item_user layout and holds seven required child views, from the avatar
 * image to the mic and video toggles, as public final fields next to the root. inflate builds the
 * view tree and passes it to bind. bind resolves the children one at a time in a fixed order and
 * builds the holder only when all seven are found; otherwise it throws, naming the first missing
 * ID. The fields are final, so the set of views never changes after construction.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageAvatar;

  @NonNull
  public final ImageView imageWantShare;

  @NonNull
  public final ImageView imageWantSpeak;

  @NonNull
  public final TextView textRole;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final ToggleButton toggleMic;

  @NonNull
  public final ToggleButton toggleVideo;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no field can hold null.
   */
  private ItemUserBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageAvatar,
      @NonNull ImageView imageWantShare, @NonNull ImageView imageWantSpeak,
      @NonNull TextView textRole, @NonNull TextView textUserName, @NonNull ToggleButton toggleMic,
      @NonNull ToggleButton toggleVideo) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageWantShare = imageWantShare;
    this.imageWantSpeak = imageWantSpeak;
    this.textRole = textRole;
    this.textUserName = textUserName;
    this.toggleMic = toggleMic;
    this.toggleVideo = toggleVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null: if both text_role and toggle_mic are
      // absent, only text_role is reported, because the break skips every later check.
      id = R.id.image_avatar;
      AppCompatImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_want_share;
      ImageView imageWantShare = ViewBindings.findChildViewById(rootView, id);
      if (imageWantShare == null) {
        break missingId;
      }

      id = R.id.image_want_speak;
      ImageView imageWantSpeak = ViewBindings.findChildViewById(rootView, id);
      if (imageWantSpeak == null) {
        break missingId;
      }

      id = R.id.text_role;
      TextView textRole = ViewBindings.findChildViewById(rootView, id);
      if (textRole == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.toggle_mic;
      ToggleButton toggleMic = ViewBindings.findChildViewById(rootView, id);
      if (toggleMic == null) {
        break missingId;
      }

      id = R.id.toggle_video;
      ToggleButton toggleVideo = ViewBindings.findChildViewById(rootView, id);
      if (toggleVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even if all
      // seven children were found.
      return new ItemUserBinding((ConstraintLayout) rootView, imageAvatar, imageWantShare,
          imageWantSpeak, textRole, textUserName, toggleMic, toggleVideo);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/toggle_video".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
