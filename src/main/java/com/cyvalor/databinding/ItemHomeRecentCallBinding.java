/*
 * Binds the item_home_recent_call layout: a ConstraintLayout root with two AppCompatImageViews and
 * an AppCompatTextView. Both inflate overloads create the tree and route its root through bind,
 * which checks image_avatar, image_call_direction and text_name in that order. If all three exist
 * it builds an immutable instance; otherwise it throws naming the first absent ID. getRoot returns
 * the root for placement in a parent.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class ItemHomeRecentCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageAvatar;

  @NonNull
  public final AppCompatImageView imageCallDirection;

  @NonNull
  public final AppCompatTextView textName;

  /**
   * Private, so instances exist only after bind has found all three children.
   */
  private ItemHomeRecentCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageAvatar, @NonNull AppCompatImageView imageCallDirection,
      @NonNull AppCompatTextView textName) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageCallDirection = imageCallDirection;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecentCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout parameters without
    // adding it; the addView below adds it, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_home_recent_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecentCallBinding bind(@NonNull View rootView) {
    // The ID of the first view that is not found is reported in the exception below.
    int id;
    // id is overwritten before every search, so on a break it holds the failing one; for example,
    // with image_avatar present and image_call_direction absent, the message names
    // image_call_direction and text_name is never searched.
    missingId: {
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

      id = R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout.
      return new ItemHomeRecentCallBinding((ConstraintLayout) rootView, imageAvatar,
          imageCallDirection, textName);
    }
    // Only reachable through a break, because the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
