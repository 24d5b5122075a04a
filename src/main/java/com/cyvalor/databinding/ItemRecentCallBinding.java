/*
 * Gives typed access to the six child views of the item_recent_call layout, rooted in a
 * ConstraintLayout: three AppCompatImageViews, one plain ImageView and two text views. Either
 * inflate overload inflates the layout and hands the root to bind, and bind can also be called on
 * a root inflated elsewhere. bind finds every view before constructing the binding, so the private
 * constructor only receives non-null views, and a missing id ends in a NullPointerException
 * carrying that id's resource name.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class ItemRecentCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonCall;

  @NonNull
  public final AppCompatImageView imageAvatar;

  @NonNull
  public final AppCompatImageView imageCallDirection;

  /**
   * Its id, ivStatus, is in camel case unlike the underscore ids of the other fields; bind looks
   * it up with that exact id.
   */
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTime;

  private ItemRecentCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonCall, @NonNull AppCompatImageView imageAvatar,
      @NonNull AppCompatImageView imageCallDirection, @NonNull ImageView ivStatus,
      @NonNull TextView textName, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.buttonCall = buttonCall;
    this.imageAvatar = imageAvatar;
    this.imageCallDirection = imageCallDirection;
    this.ivStatus = ivStatus;
    this.textName = textName;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recent_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root in both cases because the inflater itself never attaches the
    // view.
    return bind(root);
  }

  @NonNull
  public static ItemRecentCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_call;
      AppCompatImageView buttonCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCall == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      AppCompatImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_call_direction;
      AppCompatImageView imageCallDirection = ViewBindings.findChildViewById(rootView, id);
      if (imageCallDirection == null) {
        break missingId;
      }

      // Declared as ImageView rather than AppCompatImageView, so the view with this id only has to
      // be an ImageView.
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      return new ItemRecentCallBinding((ConstraintLayout) rootView, buttonCall, imageAvatar,
          imageCallDirection, ivStatus, textName, textTime);
    }
    // Reached only through a break, with id set to the lookup that returned null; if only
    // text_time were absent, the message would name text_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
